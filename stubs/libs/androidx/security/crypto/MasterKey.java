package androidx.security.crypto;

import android.content.Context;

/**
 * Stand-in for AndroidX Security's MasterKey (an AAR): a named key of the chosen scheme, with no
 * key store behind it.
 */
public final class MasterKey {
    public enum KeyScheme { AES256_GCM }

    private final KeyScheme keyScheme;

    MasterKey(KeyScheme keyScheme) {
        this.keyScheme = keyScheme;
    }

    @Override
    public String toString() {
        return "MasterKey{keyScheme=" + keyScheme + "}";
    }

    public static final class Builder {
        private KeyScheme keyScheme = KeyScheme.AES256_GCM;

        public Builder(Context context) {
        }

        public Builder setKeyScheme(KeyScheme keyScheme) {
            this.keyScheme = keyScheme;
            return this;
        }

        /**
         * Creates no key; the library's build generates its key in the Android Keystore when it is
         * absent.
         */
        public MasterKey build() {
            return new MasterKey(keyScheme);
        }
    }
}

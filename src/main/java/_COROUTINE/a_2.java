/*
 * Implements one DataMatrix encodation step plus a few small interface hooks on one class, with
 * the constructor's kind value choosing what zza builds. encode starts at context.f_3 and does one
 * of three things: it packs a digit pair, latches to the mode that the look-ahead y.H returns, or
 * writes a single character. d and e forward to methods on m, and onDestroy does nothing.
 */
package _COROUTINE;

import androidx.compose.animation.core.y;
import androidx.compose.ui.graphics.m;

import com.bumptech.glide.manager.LifecycleListener;
import com.google.android.play.core.assetpacks.j0;
import com.google.android.play.core.assetpacks.p2;
import com.google.android.play.core.internal.l0;
import com.google.android.play.core.internal.t;
import com.google.zxing.datamatrix.encoder.Encoder;
import com.google.zxing.datamatrix.encoder.EncoderContext;

import java.io.File;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a_2
        implements LifecycleListener,
        l0,
        t,
        Encoder {
    /**
     * Kind chosen at construction. Only zza reads it, and 2 is the one value with its own branch.
     */
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public void encode(EncoderContext context) {
        // context.f_3 acts as the read position. Branches that consume input advance it, while
        // latch branches leave it for the next mode.
        int pos = context.f_3;
        String message = context.a;
        int length = message.length();
        int digitCount = 0;
        if (pos < length) {
            char charAt = message.charAt(pos);
            // Counts consecutive digits from pos and stops at the first non-digit or at the end.
            // Only whether the count reaches two matters below.
            while (true) {
                if (charAt < '0' || charAt > '9' || pos >= length) {
                    break;
                }
                digitCount++;
                pos++;
                if (pos < length) {
                    charAt = message.charAt(pos);
                }
            }
        }
        // Two consecutive digits are packed into a single codeword
        if (digitCount >= 2) {
            char first = message.charAt(context.f_3);
            char second = message.charAt(context.f_3 + 1);
            if (first < '0' || first > '9' || second < '0' || second > '9') {
                throw new IllegalArgumentException("not digits: " + first + second);
            }
            // For "42" this gives 2 + 40 + 130 = 172, so every pair from 00 to 99 maps into
            // 130..229.
            context.e((char) ((second - '0') + ((first - '0') * 10) + 130));
            context.f_3 += 2;
            return;
        }
        int current = context.b();
        // Latch to another encodation mode when the look-ahead picks one
        int mode = y.H(context.f_3, 0, message);
        // Mode 0 stays in this encoder. Modes 1 to 5 each pass their own codeword to context.e and
        // store the mode in context.g_3 without consuming input, and any other value throws.
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        if (mode != 4) {
                            if (mode != 5) {
                                throw new IllegalStateException("Illegal mode: " + mode);
                            }
                            context.e('\u00e7');
                            context.g_3 = 5;
                            return;
                        }
                        context.e('\u00f0');
                        context.g_3 = 4;
                        return;
                    }
                    context.e('\u00ee');
                    context.g_3 = 3;
                    return;
                }
                context.e('\u00ef');
                context.g_3 = 2;
                return;
            }
            context.e('\u00e6');
            context.g_3 = 1;
            return;
        }
        // When y.C holds, a prefix codeword goes first and the value drops by 127, so 200 becomes
        // 73. Otherwise the value is written plus one, so 65 becomes 66.
        if (y.C((char) current)) {
            context.e('\u00eb');
            context.e((char) ((current - 128) + 1));
            context.f_3++;
        } else {
            context.e((char) (current + 1));
            context.f_3++;
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean d(ClassLoader classLoader, File file, File file2, boolean z) {
        return m.m(classLoader, file, file2, z, new androidx.compose.foundation.gestures.a_2(), "zip",
                new androidx.compose.ui.input.key.c());
    }

    @Override
    public void e(ClassLoader classLoader, HashSet hashSet) {
        m.l(classLoader, hashSet);
    }

    @Override
    public Object zza() {
        // Any kind other than 2 gets a new single-thread executor built with thread factory p2.a,
        // which is handed to y.N before it is returned.
        switch (this.a) {
            case 2:
                return new j0();
        }
        ExecutorService executor = Executors.newSingleThreadExecutor(p2.a);
        y.N(executor);
        return executor;
    }
}

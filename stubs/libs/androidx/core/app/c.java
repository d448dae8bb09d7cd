// Stand-in for AndroidX Core's ActivityRecreator step (short name c): gives the callback the activity token.
package androidx.core.app;

public final class c implements Runnable {
    private final f.a_2 callback;
    private final Object token;

    public c(f.a_2 callback, Object token) {
        this.callback = callback;
        this.token = token;
    }

    @Override
    public void run() {
        callback.a = token;
    }
}

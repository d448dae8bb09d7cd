/*
 * Delivers a synchronously produced result for a request code. Nothing happens if registry.a has
 * no key for that code. With a callback registered, the data reaches it only if the key is removed
 * from registry.d, so a repeat delivery is dropped. Without a callback, the key leaves registry.g
 * and the data is kept in registry.f.
 */
package androidx.activity;

public final class i implements Runnable {
    public final ComponentActivity.a c;
    public final int a;
    public final androidx.activity.result.contract.ActivityResultContract.SynchronousResult b;

    public i(ComponentActivity.a registry, int requestCode, androidx.activity.result.contract.ActivityResultContract.SynchronousResult result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }

    @Override
    public void run() {
        Object data = this.b.getValue();
        ComponentActivity.a registry = this.c;
        int requestCode = this.a;
        String key = (String) registry.a.get(requestCode);
        if (key == null) {
            return;
        }
        androidx.activity.result.ActivityResultRegistry.CallbackAndContract entry = (androidx.activity.result.ActivityResultRegistry.CallbackAndContract) registry.e.get(key);
        if (entry != null && entry.mCallback != null) {
            if (registry.d.remove(key)) {
                entry.mCallback.onActivityResult(data);
                return;
            }
            return;
        }
        registry.g.remove(key);
        registry.f.put(key, data);
    }
}

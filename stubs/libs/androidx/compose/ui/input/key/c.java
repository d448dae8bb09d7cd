package androidx.compose.ui.input.key;

/**
 * Stand-in for a Play Core split-install step kept in this package (short name c): the
 * copy step handed to the native library copy. x is Compose's key of a key event: the key code in
 * the upper 32 bits. I finds a field and F calls a one-argument method by reflection, up the class
 * hierarchy.
 */
public final class c {
    public static long x(android.view.KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }

    public static java.lang.reflect.Field I(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalStateException("No field " + name + " in " + owner.getClass());
    }

    public static <T> T F(Object owner, String name, Class<T> result, Class<?> parameter, Object argument) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Method method = type.getDeclaredMethod(name, parameter);
                method.setAccessible(true);
                return result.cast(method.invoke(owner, argument));
            } catch (NoSuchMethodException ignored) {
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No method " + name + " in " + owner.getClass());
    }
}

/*
 * Privileged action whose run returns the Unsafe instance held in one of Unsafe's own declared
 * fields, or null when none holds one.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessAction implements PrivilegedExceptionAction {
    // finds the static field of Unsafe that holds its instance
    public static final Unsafe getUnsafe() throws Exception {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Class<Unsafe> unsafeClass = Unsafe.class;
            // get(null) reads only static fields; reaching a non-static one throws
            // NullPointerException, which run passes on.
            Object value = field.get(null);
            if (unsafeClass.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }
        return null;
    }

    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws Exception {
        return getUnsafe();
    }
}

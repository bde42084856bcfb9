/*
 * Reaches the Unsafe instance by reflection on its static fields and can run as a privileged
 * action.
 */
package app.ads.internal;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccess implements PrivilegedExceptionAction {

    @Override
    public final Object run() throws Exception {
        return getUnsafe();
    }

    /**
     * Makes each declared field accessible and returns the first field value that is an Unsafe, or
     * null if none is. Reflection errors are passed on to the caller.
     */
    public static final Unsafe getUnsafe() throws Exception {
        Field[] declaredFields = sun.misc.Unsafe.class.getDeclaredFields();

        for (Field f : declaredFields) {
            f.setAccessible(true);
            Object o = f.get(null);

            if (sun.misc.Unsafe.class.isInstance(o))
                return sun.misc.Unsafe.class.cast(o);
        }

        return null;
    }

    /** Whether an Unsafe instance can be had here. */
    public static boolean isAvailable() {
        // Any exception from the lookup counts as not available, as does a null result.
        try {
            return getUnsafe() != null;
        } catch (Exception e) {
            return false;
        }
    }
}

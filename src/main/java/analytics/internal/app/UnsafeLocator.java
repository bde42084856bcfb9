/*
 * Finds the sun.misc.Unsafe instance by reflection. The class is a PrivilegedExceptionAction, so
 * it can be run through AccessController.doPrivileged, where run hands the work to findUnsafe.
 */
package analytics.internal.app;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {
    // Scans Unsafe's declared fields for the one holding an Unsafe instance; null if none does.
    public static final Unsafe findUnsafe() throws Exception {
        Field[] fields = Unsafe.class.getDeclaredFields();
        int index = 0;
        while(index < fields.length) {
            Field field = fields[index];
            // Access checks are lifted before each read; get(null) reads static fields, and a
            // non-static field would make it throw NullPointerException.
            field.setAccessible(true);
            Object value = field.get(null);
            if(!Unsafe.class.isInstance(value)) {
                ++index;
                continue;
            }

            return Unsafe.class.cast(value);
        }

        return null;
    }

    @Override
    public final Object run() throws Exception {
        return findUnsafe();
    }
}

package app.youtube.thumbnail.loader;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Unwraps the object an ObjectWrapper carries (RemotePlayerProxy: the player's view). Chosen: the
 * object is the one instance field of the in-process wrapper (an ObjectWrapper.Stub subclass); a
 * remote wrapper or one without such a field carries nothing readable here and gives null.
 */
public final class bundleProvider {
    private bundleProvider() {
    }

    public static Object unwrap(ObjectWrapper wrapper) {
        if (wrapper == null || !(wrapper.asBinder() instanceof ObjectWrapper.Stub)) {
            return null;
        }
        Object local = wrapper.asBinder();
        Field found = null;
        for (Field field : local.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                if (found != null) {
                    return null;
                }
                found = field;
            }
        }
        if (found == null) {
            return null;
        }
        try {
            found.setAccessible(true);
            return found.get(local);
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}

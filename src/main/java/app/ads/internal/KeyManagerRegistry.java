package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The key managers by key type URL and the primitive wrappers by primitive class that the
 * registrars (AesSivRegistrar, AesGcmSivKeyManager.register) register once. Registering another
 * class under a taken URL or primitive class fails.
 */
public final class KeyManagerRegistry {
    private static final ConcurrentMap<String, KeyManagerSource> KEY_MANAGERS = new ConcurrentHashMap<>();
    private static final ConcurrentMap<String, Boolean> NEW_KEY_ALLOWED = new ConcurrentHashMap<>();
    private static final ConcurrentMap<Class<?>, PrimitiveFactory2<?, ?>> WRAPPERS = new ConcurrentHashMap<>();

    private KeyManagerRegistry() {
    }

    public static synchronized void registerKeyManager(KeyTypeHandler<?> manager, boolean newKeyAllowed) throws GeneralSecurityException {
        String typeUrl = manager.getTypeUrl();
        KeyManagerSource existing = KEY_MANAGERS.get(typeUrl);
        if (existing != null && !existing.getManagerClass().equals(manager.getClass())) {
            throw new GeneralSecurityException("type URL " + typeUrl + " is already registered with " + existing.getManagerClass().getName());
        }
        if (existing == null) {
            KEY_MANAGERS.put(typeUrl, new KeyManagerWrapper2(manager));
        }
        NEW_KEY_ALLOWED.put(typeUrl, newKeyAllowed);
    }

    public static synchronized void registerPrimitiveWrapper(PrimitiveFactory2<?, ?> wrapper) throws GeneralSecurityException {
        Class<?> primitiveClass = wrapper.getPrimitiveClass();
        PrimitiveFactory2<?, ?> existing = WRAPPERS.get(primitiveClass);
        if (existing != null && !existing.getClass().equals(wrapper.getClass())) {
            throw new GeneralSecurityException("a wrapper for " + primitiveClass.getName() + " is already registered");
        }
        WRAPPERS.put(primitiveClass, wrapper);
    }

    /** The key manager registered for the type URL. */
    public static KeyManagerSource getKeyManager(String typeUrl) throws GeneralSecurityException {
        KeyManagerSource source = KEY_MANAGERS.get(typeUrl);
        if (source == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return source;
    }

    /** Whether new keys of the type URL may be made. */
    public static boolean isNewKeyAllowed(String typeUrl) {
        return Boolean.TRUE.equals(NEW_KEY_ALLOWED.get(typeUrl));
    }

    /** The wrapper registered for the primitive class, or null. */
    public static PrimitiveFactory2<?, ?> getPrimitiveWrapper(Class<?> primitiveClass) {
        return WRAPPERS.get(primitiveClass);
    }
}

package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Hands out JCE engines (ciphers) by transformation name through a {@link ProviderFactory6}; the
 * platform's default provider chooses the implementation.
 */
public final class EngineFactory<T> {
    @SuppressWarnings("unchecked")
    public static final EngineFactory<Cipher> CIPHER = new EngineFactory<Cipher>(new CipherFactory());
    @SuppressWarnings("unchecked")
    public static final EngineFactory<java.security.KeyFactory> KEY_FACTORY = new EngineFactory<java.security.KeyFactory>(new KeyFactoryProvider());

    private final ProviderFactory6<T> factory;

    public EngineFactory(ProviderFactory6<T> factory) {
        this.factory = factory;
    }

    public final T getInstance(String name) throws GeneralSecurityException {
        return this.factory.create(name, null);
    }
}

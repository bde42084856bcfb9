package app.ads.internal;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;

public final class KeyFactoryProvider implements ProviderFactory6 {
    @Override
    public final Object create(String algorithm, Provider provider) throws GeneralSecurityException {
        // If no specific provider is requested, use the default algorithm lookup.
        if (provider == null) {
            return KeyFactory.getInstance(algorithm);
        }
        return KeyFactory.getInstance(algorithm, provider);
    }
}

/*
 * Creates a Mac for the given algorithm. It uses the given provider when there is one, and the
 * default provider lookup when the provider is null.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Mac;

public final class MacFactory implements ProviderFactory6 {
    @Override
    public final Object create(String str, Provider provider) throws GeneralSecurityException {
        if (provider == null) {
            return Mac.getInstance(str);
        }
        return Mac.getInstance(str, provider);
    }
}

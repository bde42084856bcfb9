/*
 * Creates a javax.crypto KeyAgreement for an algorithm name, using the given security provider, or
 * the default provider lookup when it is null.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

public final class KeyAgreementFactory implements ProviderFactory6 {
    @Override
    public final Object create(String str, Provider provider) throws GeneralSecurityException {
        if (provider == null) {
            return KeyAgreement.getInstance(str);
        }
        return KeyAgreement.getInstance(str, provider);
    }
}

// Stand-in for the key management service (KMS) clients: none is known, so every lookup fails.
package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Stand-in for the key management service (KMS) clients that KeyDerivationManager looks up by
 * key URI: no KMS service is rebuilt here and no client is known, so every lookup fails.
 */
public final class ClientRegistry {
    private ClientRegistry() {
    }

    public static KmsClient lookup(String keyUri) throws GeneralSecurityException {
        throw new GeneralSecurityException("No KMS client does support: " + keyUri);
    }
}

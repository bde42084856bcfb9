package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Makes the data-encapsulation primitive of a hybrid key from the derived symmetric key
 * (EciesAeadEncrypter; EcdsaSignerKey keeps one; RegistryDemHelper builds one from a template).
 */
public interface DemHelper {
    /** The size in bytes of the symmetric key that createAead takes. */
    int getSymmetricKeySize();

    MacComputer createAead(byte[] symmetricKey) throws GeneralSecurityException;
}

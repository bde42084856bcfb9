package app.ads.internal;

import java.security.GeneralSecurityException;

/** A key management service client (ClientRegistry.lookup's result): the remote AEAD of its key. */
public interface KmsClient {
    MacComputer getAead() throws GeneralSecurityException;
}

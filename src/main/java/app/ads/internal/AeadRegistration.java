package app.ads.internal;

import java.security.GeneralSecurityException;

/** Registers the AEAD key managers and the AEAD (MacComputer) wrapper (SecurityRegistrar does it first). */
public final class AeadRegistration {
    private AeadRegistration() {
    }

    public static void register() throws GeneralSecurityException {
        // Chosen: the AEAD managers of the tree that make MacComputer primitives (AES-GCM; AES-GCM-SIV where the platform has it).
        KeyManagerRegistry.registerKeyManager(new AesGcmKeyManager(), true);
        AesGcmSivKeyManager.register(true);
        KeyManagerRegistry.registerPrimitiveWrapper(new AeadKeyManager());
    }
}

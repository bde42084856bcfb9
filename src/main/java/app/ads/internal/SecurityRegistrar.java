/*
 * Registers cryptographic key managers and primitive wrappers once, when the class is loaded. It
 * also exposes three deprecated templates, each set to the ProtoEnvelope default instance.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class SecurityRegistrar {
    @Deprecated
    public static final ProtoEnvelope deprecatedTemplate1;
    @Deprecated
    public static final ProtoEnvelope deprecatedTemplate2;
    @Deprecated
    public static final ProtoEnvelope deprecatedTemplate3;

    static {
        // These two instances are created and not kept.
        new EciesPublicKeyManager();
        new EciesPrivateKeyManager();
        deprecatedTemplate1 = ProtoEnvelope.getDefaultInstance();
        deprecatedTemplate2 = ProtoEnvelope.getDefaultInstance();
        deprecatedTemplate3 = ProtoEnvelope.getDefaultInstance();

        try {
            AeadRegistration.register();
            KeyManagerRegistry.registerKeyManagers(new EciesPrivateKeyManager(), new EciesPublicKeyManager(), true);
            KeyManagerRegistry.registerPrimitiveWrapper(new PrimitiveKeyManager());
            KeyManagerRegistry.registerPrimitiveWrapper(new SecondaryPrimitiveWrapper());
        } catch (GeneralSecurityException e) {
            // Any GeneralSecurityException during registration becomes
            // ExceptionInInitializerError, so the class fails to initialise and later uses of it
            // fail too.
            throw new ExceptionInInitializerError(e);
        }
    }
}

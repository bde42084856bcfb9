/*
 * Registration runs once, in the static block, when the class is first initialized, and both
 * template constants are default ProtoEnvelope instances. A GeneralSecurityException from either
 * registration becomes an ExceptionInInitializerError, so the class fails to initialize and later
 * uses of it fail as well.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/** Registers the AES-SIV key handler and its primitive wrapper when the class is loaded. */
public final class AesSivRegistrar {
    public static final String TYPE_URL;

    @Deprecated
    public static final ProtoEnvelope KEY_TEMPLATE;

    @Deprecated
    public static final ProtoEnvelope RAW_KEY_TEMPLATE;

    static {
        new AesSivKeyHandler();
        TYPE_URL = "type.googleapis.com/google.crypto.tink.AesSivKey";
        KEY_TEMPLATE = ProtoEnvelope.getDefaultInstance();
        RAW_KEY_TEMPLATE = ProtoEnvelope.getDefaultInstance();
        try {
            KeyManagerRegistry.registerKeyManager(new AesSivKeyHandler(), true);
            KeyManagerRegistry.registerPrimitiveWrapper(new SivPrimitiveWrapper());
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}

package app.ads.internal;

import java.security.GeneralSecurityException;

/** Makes the AES-GCM-SIV primitive of an AesGcmSivKeyManager key (ProtoMessage2: version, key value). */
public final class KeyPrimitiveFactory extends PrimitiveFactory {
    // Chosen: the nonce and tag sizes of AES-GCM (KeyBytesPrimitive) over the platform's AES-GCM-SIV cipher.
    private static final ThreadLocal GCM_SIV_CIPHER = new CipherHolder();

    public KeyPrimitiveFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object createPrimitive(Object key) throws GeneralSecurityException {
        ProtoMessage2 message = (ProtoMessage2) key;
        return new KeyBytesPrimitive(message.getKeyValue().toByteArray(), GCM_SIV_CIPHER);
    }
}

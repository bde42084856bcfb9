package app.ads.internal;

import java.security.GeneralSecurityException;

/** Makes the ByteTransform of an HMAC key: HMAC with its hash function, cut to its tag size. */
public final class HmacPrimitiveFactory extends PrimitiveFactory<ByteTransform, SettingsMessage4> {
    public HmacPrimitiveFactory(Class<ByteTransform> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final ByteTransform createPrimitive(SettingsMessage4 key) throws GeneralSecurityException {
        ResponseCodeMessage params = key.getConfig();
        return new TruncatedTagAead(new HmacTagComputer(HmacKeyManager.algorithmOf(params), key.getPayload().toByteArray()), params.getVersion());
    }
}

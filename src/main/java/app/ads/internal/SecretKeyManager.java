/*
 * Key manager that wraps the raw key material of an EciesKeyFormatProto in a SecretKeyPrimitive
 * and returns it inside a TruncatedTagAead, along with the version from the key's params.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class SecretKeyManager extends PrimitiveFactory {
    public SecretKeyManager(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(Object obj) throws GeneralSecurityException {
        EciesKeyFormatProto eciesKeyFormatProto = (EciesKeyFormatProto) obj;
        return new TruncatedTagAead(new SecretKeyPrimitive(eciesKeyFormatProto.getKeyMaterial().toByteArray()), eciesKeyFormatProto.getParams().getVersion());
    }
}

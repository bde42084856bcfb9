/*
 * Key manager whose primitive is a KeyFactory3 built from the raw payload bytes of a
 * PreferenceMessage key. Any other input type fails the cast.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class DigestKeyManager extends PrimitiveFactory {
    public DigestKeyManager(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(Object obj) throws GeneralSecurityException {
        PreferenceMessage preferenceMessage = (PreferenceMessage) obj;
        return new KeyFactory3(preferenceMessage.getPayload().toByteArray());
    }
}

/*
 * Turns a ConfigProto3 key into a PrimitiveKey built from the key's payload bytes and the version
 * found in its settings; any other input type fails the cast.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Transforms a {@link ConfigProto3} into a {@link PrimitiveKey}.
 */
public final class KeyDataConverter extends PrimitiveFactory {
    public KeyDataConverter(Class inputPrimitiveClass) {
        super(inputPrimitiveClass);
    }

    @Override
    public final Object createPrimitive(Object key) throws GeneralSecurityException {
        ConfigProto3 keyData = (ConfigProto3) key;
        return new PrimitiveKey(
                keyData.getPayload().toByteArray(), keyData.getSettings().getVersion());
    }
}

/*
 * Creates a primitive from an AesEaxKey by choosing a PrimitiveSelector from the status in the
 * key's config and asking that selector for a new primitive.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyDerivedFactory extends PrimitiveFactory {
    public KeyDerivedFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(Object obj) throws GeneralSecurityException {
        AesEaxKey aesEaxKey = (AesEaxKey) obj;
        return PrimitiveSelector.forStatus(aesEaxKey.getConfig().getStatus()).newPrimitive();
    }
}

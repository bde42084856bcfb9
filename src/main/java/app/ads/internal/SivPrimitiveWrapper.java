package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * The primitive wrapper of the AES-SIV keys (AesSivRegistrar registers it): a group of KeyMaterial
 * primitives writes with its primary one.
 */
public final class SivPrimitiveWrapper implements PrimitiveFactory2<KeyMaterial, KeyMaterial> {
    @Override
    public final Class<KeyMaterial> getKeyClass() {
        return KeyMaterial.class;
    }

    @Override
    public final Class<KeyMaterial> getPrimitiveClass() {
        return KeyMaterial.class;
    }

    @Override
    public final KeyMaterial createPrimitive(PrimitiveGroup<KeyMaterial> primitives) throws GeneralSecurityException {
        PrimitiveEntry<KeyMaterial> primary = primitives.getPrimary();
        if (primary == null) {
            throw new GeneralSecurityException("no primary key");
        }
        return primary.getValue();
    }
}

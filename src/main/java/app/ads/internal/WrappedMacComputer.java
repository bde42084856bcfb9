package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * The MacComputer AeadKeyManager makes from a group: the primary entry's prefix followed by its
 * primitive's output (as PrefixedAeadWrapper and PrefixedMac do).
 */
public final class WrappedMacComputer implements MacComputer {
    private final PrimitiveGroup<MacComputer> primitives;

    public WrappedMacComputer(PrimitiveGroup<MacComputer> primitives, TagEngineWrapper marker) {
        this.primitives = primitives;
    }

    @Override
    public final byte[] computeMac(byte[] data, byte[] associatedData) throws GeneralSecurityException {
        PrimitiveEntry<MacComputer> primary = this.primitives.getPrimary();
        return MacUtil.concat(primary.getPayloadCopy(), primary.getValue().computeMac(data, associatedData));
    }
}

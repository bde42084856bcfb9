package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * The hybrid-encryption wrapper SecurityRegistrar registers: a keyset group encrypts with its
 * primary entry and puts that entry's prefix in front (as WrappedMacComputer does).
 */
public final class SecondaryPrimitiveWrapper implements PrimitiveFactory2<HybridEncrypter, HybridEncrypter> {
    @Override
    public final Class<HybridEncrypter> getKeyClass() {
        return HybridEncrypter.class;
    }

    @Override
    public final Class<HybridEncrypter> getPrimitiveClass() {
        return HybridEncrypter.class;
    }

    @Override
    public final HybridEncrypter createPrimitive(final PrimitiveGroup<HybridEncrypter> primitives) {
        return new HybridEncrypter() {
            @Override
            public byte[] encrypt(byte[] plaintext, byte[] contextInfo) throws GeneralSecurityException {
                PrimitiveEntry<HybridEncrypter> primary = primitives.getPrimary();
                return MacUtil.concat(primary.getPayloadCopy(), primary.getValue().encrypt(plaintext, contextInfo));
            }
        };
    }
}

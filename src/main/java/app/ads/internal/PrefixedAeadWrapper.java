/*
 * Applies the keyset's primary primitive to the data and uses MacUtil.concat to combine the
 * primary's prefix bytes with the primitive's output. Only the primary entry is used, so other
 * keys in the group play no part in this transform.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class PrefixedAeadWrapper implements ByteTransform {
    private final PrimitiveGroup<ByteTransform> keysetHandle;
    /**
     * The single zero byte that is appended to the input for legacy keys.
     */
    private final byte[] prefixBytes = {0};
    
    public PrefixedAeadWrapper(PrimitiveGroup keysetHandle, TagEngineWrapper wrapper) {
        this.keysetHandle = keysetHandle;
    }
    
    @Override
    public final byte[] transform(byte[] data) throws GeneralSecurityException {
        // Legacy keys compute the tag over the data followed by a zero byte.
        if (this.keysetHandle.getPrimary().getOutputPrefixType().equals(OutputPrefix.LEGACY)) {
            return MacUtil.concat(
                    this.keysetHandle.getPrimary().getPayloadCopy(),
                    (this.keysetHandle.getPrimary().getValue()).transform(MacUtil.concat(data, this.prefixBytes))
            );
        }
        // Non-legacy prefix types transform the data as given.
        return MacUtil.concat(
                this.keysetHandle.getPrimary().getPayloadCopy(),
                (this.keysetHandle.getPrimary().getValue()).transform(data)
        );
    }
}

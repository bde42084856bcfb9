/*
 * Computes a tag of a fixed size over the input by delegating to a TagComputer. The constructor
 * rejects sizes below 10 bytes. It then makes one trial compute over an empty array, so that if
 * the delegate throws for this size, construction fails rather than the first call to transform.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class TruncatedTagAead implements ByteTransform {
    private final TagComputer delegate;
    private final int tagSize;

    public TruncatedTagAead(TagComputer tagComputer, int i) throws GeneralSecurityException {
        this.delegate = tagComputer;
        this.tagSize = i;
        if (i < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        tagComputer.compute(new byte[0], i);
    }

    @Override
    public final byte[] transform(byte[] data) throws GeneralSecurityException {
        return this.delegate.compute(data, this.tagSize);
    }
}

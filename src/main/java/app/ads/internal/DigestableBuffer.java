/*
 * Exposes a ByteBuffer's bytes to MessageDigest instances so that one byte range can be hashed
 * into several digests in a single call. The buffer is sliced at construction, so offsets count
 * from its position at that moment, and the length is the number of bytes remaining then.
 */
package app.ads.internal;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class DigestableBuffer implements DigestUpdater {
    private final ByteBuffer buffer;

    public DigestableBuffer(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer.slice();
    }

    @Override // app.ads.internal.DigestUpdater
    public final long getLength() {
        return this.buffer.capacity();
    }

    @Override // app.ads.internal.DigestUpdater
    public final void updateDigests(MessageDigest[] messageDigestArr, long j, int i) throws IOException {
        ByteBuffer byteBuffer;
        // The lock covers the position and limit changes on the shared buffer, so concurrent calls
        // can't mix up each other's ranges; for example, j=10 and i=4 select bytes 10 to 13. The
        // limit is set first because a position beyond the limit is rejected.
        synchronized (this.buffer) {
            ((Buffer) this.buffer).limit(((int) j) + i);
            ((Buffer) this.buffer).position((int) j);
            byteBuffer = this.buffer.slice();
        }
        for (MessageDigest messageDigest : messageDigestArr) {
            ((Buffer) byteBuffer).position(0);
            messageDigest.update(byteBuffer);
        }
    }
}

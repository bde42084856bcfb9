/*
 * Feeds a window of a file channel, fixed by an offset and a size, into message digests by mapping
 * the requested range read-only.
 */
package app.ads.internal;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class MappedFileDigestSource implements DigestUpdater {
    private final FileChannel channel;
    private final long offset;
    private final long size;

    @Override // app.ads.internal.DigestUpdater
    public final void updateDigests(MessageDigest[] digests, long off, int len) throws IOException {
        long position = this.offset;
        // The off argument is relative to the window. For example, with offset 100, off 20 and len
        // 8, file bytes 120 to 127 are mapped.
        MappedByteBuffer map = this.channel.map(FileChannel.MapMode.READ_ONLY, position + off, len);
        map.load();
        for (MessageDigest digest : digests) {
            ((Buffer) map).position(0);
            digest.update(map);
        }
    }

    @Override // app.ads.internal.DigestUpdater
    public final long getLength() {
        return this.size;
    }

    public MappedFileDigestSource(FileChannel channel, long offset, long size) {
        this.channel = channel;
        this.offset = offset;
        this.size = size;
    }
}

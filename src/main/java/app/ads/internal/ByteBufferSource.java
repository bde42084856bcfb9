/*
 * Keeps a reference to the last buffer given to consumeBuffer, after advancing that buffer's
 * position to its limit.
 */
package app.ads.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource extends TypedBox {
    public ByteBuffer buffer;

    public ByteBufferSource(String str) {
        super(str);
    }

    @Override
    public final void consumeBuffer(ByteBuffer byteBuffer) {
        // The stored reference shares the advanced position. For example, position 3 with limit 10
        // ends at position 10.
        this.buffer = byteBuffer;
        // Marks the whole remaining buffer as read.
        ((Buffer) byteBuffer).position(byteBuffer.position() + byteBuffer.remaining());
    }
}

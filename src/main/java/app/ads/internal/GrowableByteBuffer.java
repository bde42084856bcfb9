/*
 * Wraps a ByteBuffer with the flag bits inherited from BitFlags and checks that there is room past
 * the current position before more bytes are written.
 */
package app.ads.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class GrowableByteBuffer extends BitFlags {
    public ByteBuffer buffer;
    public long totalBytes;
    public final BufferMetadata scratch = new BufferMetadata();

    @Override
    public final void clear() {
        // Clears the inherited flags first, then resets the buffer's position and limit, but only
        // if a buffer exists.
        super.clear();
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
    }

    public final void ensureCapacity(int size) throws IllegalStateException {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer == null) {
            this.buffer = allocateBuffer(size);
            return;
        }
        int capacity = byteBuffer.capacity();
        int position = this.buffer.position();
        // Room is measured from the current position: with capacity 16, position 10 and size 8,
        // required is 18, so the early return is skipped.
        int required = size + position;
        if (capacity >= required) {
            return;
        }
        ByteBuffer newBuffer = allocateBuffer(required);
        // Only the bytes already written, from 0 up to position, would be copied into the new
        // buffer.
        if (position > 0) {
            ((Buffer) this.buffer).position(0);
            ((Buffer) this.buffer).limit(position);
            newBuffer.put(this.buffer);
        }
        this.buffer = newBuffer;
    }

    public final boolean ensureMaxCapacity() {
        // Reports whether bit 30 (1073741824) is set in the inherited flags.
        return hasFlags(1073741824);
    }

    public GrowableByteBuffer(int size) {

    }

    /**
     * Never returns a buffer: it always throws IllegalStateException naming the current capacity
     * (0 when there is none) and the requested size, as in "Buffer too small (16 < 18)". As a
     * result, ensureCapacity returns normally only when the existing capacity already covers size
     * plus position.
     */
    private final ByteBuffer allocateBuffer(int size) {
        ByteBuffer byteBuffer = this.buffer;
        int capacity = byteBuffer == null ? 0 : byteBuffer.capacity();
        StringBuilder sb = new StringBuilder(44);
        sb.append("Buffer too small (");
        sb.append(capacity);
        sb.append(" < ");
        sb.append(size);
        sb.append(")");
        throw new IllegalStateException(sb.toString());
    }
}

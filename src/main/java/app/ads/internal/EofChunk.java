/*
 * Chunk with the fixed type "eof " whose body writes nothing to the buffer.
 */
package app.ads.internal;

import java.nio.ByteBuffer;

public final class EofChunk extends ChunkBase {
    public EofChunk(String name) {
        super("eof ");
    }

    @Override
    public final void writeBody(ByteBuffer buffer) {
    }
}

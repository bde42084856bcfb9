package app.ads.internal;

import java.nio.ByteBuffer;

/**
 * A box to be written: its 4-character type and the body the subclass writes (EofChunk's is empty).
 */
public abstract class ChunkBase {
    public final String type;

    protected ChunkBase(String type) {
        this.type = type;
    }

    public abstract void writeBody(ByteBuffer buffer);
}

package app.ads.internal;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A box of one type that reads its whole content and hands it to consumeBuffer.
 */
public abstract class TypedBox implements ParsedBox {
    public final String type;
    protected BoxContainer parent;

    protected TypedBox(String type) {
        this.type = type;
    }

    /** Takes the box content, from the byte after the header. */
    public abstract void consumeBuffer(ByteBuffer content);

    @Override
    public String getName() {
        return type;
    }

    @Override
    public void handleEvent(BoxContainer parent) {
        this.parent = parent;
    }

    @Override
    public void readChunk(MappedFileSource input, ByteBuffer header, long contentSize, ChunkParser parser) throws IOException {
        ByteBuffer content = ByteBuffer.allocate((int) contentSize);
        while (content.hasRemaining()) {
            if (input.read(content) < 0) {
                throw new EOFException();
            }
        }
        content.flip();
        consumeBuffer(content);
    }
}

/*
 * Records where a named box sits in a mapped source without reading its body, and remembers the
 * container it belongs to.
 */
package app.ads.internal;

import java.io.IOException;
import java.nio.ByteBuffer;

public class BoxParser extends BoxBase implements ByteChunkReader {

    public BoxContainer parent;

    public final String type;

    public BoxParser(String type) {
        this.type = type;
    }

    @Override
    public final void handleEvent(BoxContainer b) {
        parent = b;
    }

    @Override
    public final String getName() {
        return type;
    }

    /**
     * Skips size bytes from the current position. With position 100 and size 40, the box spans
     * offsets 100 to 140 and the source is left at 140.
     */
    @Override
    public final void readChunk(MappedFileSource src, ByteBuffer data, long size, ChunkParser e) throws IOException {
        long position = src.getPosition();
        int remaining = data.remaining();

        remaining = data.remaining();
        dataSource = src;
        startOffset = src.getPosition();
        src.setPosition(src.getPosition() + size);
        endOffset = src.getPosition();
        boxFactory = e;
    }

}

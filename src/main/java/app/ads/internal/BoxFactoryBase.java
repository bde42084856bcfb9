package app.ads.internal;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Parses box headers (32-bit size, 4-character type; size 1 = a 64-bit size follows, size 0 = up to
 * the end of the source; type "uuid" = a 16-byte user type follows) and lets the subclass create
 * the box for each type, which then reads its content.
 */
public abstract class BoxFactoryBase implements ChunkParser {
    public abstract ParsedBox createBox(String type, byte[] userType, String parentType);

    @Override
    public ParsedBox parseBox(MappedFileSource source, BoxContainer parent) throws IOException {
        long start = source.getPosition();
        ByteBuffer header = ByteBuffer.allocate(32);
        readFully(source, header, 8);
        long size = header.getInt(0) & 0xffffffffL;
        byte[] typeBytes = new byte[4];
        header.position(4);
        header.get(typeBytes);
        String type = new String(typeBytes, "ISO-8859-1");
        if (size == 1) {
            readFully(source, header, 8);
            size = header.getLong(8);
        } else if (size == 0) {
            size = source.size() - start;
        }
        byte[] userType = null;
        if ("uuid".equals(type)) {
            readFully(source, header, 16);
            userType = new byte[16];
            header.position(header.limit() - 16);
            header.get(userType);
        }
        header.flip();
        String parentType = parent instanceof ByteChunkReader ? ((ByteChunkReader) parent).getName() : null;
        ParsedBox box = createBox(type, userType, parentType);
        box.handleEvent(parent);
        box.readChunk(source, header, size - header.remaining(), this);
        return box;
    }

    /** Appends count bytes of the source to the header, whose position marks what has been read. */
    private static void readFully(MappedFileSource source, ByteBuffer header, int count) throws IOException {
        header.limit(header.position() + count);
        while (header.hasRemaining()) {
            if (source.read(header) < 0) {
                throw new EOFException();
            }
        }
    }
}

package app.ads.internal;

import java.io.IOException;

/**
 * Reads the next ISO base media box from a source (BoxFactory creates the box for its type).
 */
public interface ChunkParser {
    ParsedBox parseBox(MappedFileSource source, BoxContainer parent) throws IOException;
}

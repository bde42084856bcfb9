/*
 * Contract for a named chunk reader that fills a buffer from an offset and takes container events.
 */
package app.ads.internal;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface ByteChunkReader {
	String getName();

	void readChunk(MappedFileSource input, ByteBuffer output, long offset, ChunkParser parser) throws IOException;

	void handleEvent(BoxContainer event);
}

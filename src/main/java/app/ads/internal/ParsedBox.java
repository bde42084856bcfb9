package app.ads.internal;

/**
 * A box the parser created: it reads its own content and knows its container.
 */
public interface ParsedBox extends ByteChunkReader {
}

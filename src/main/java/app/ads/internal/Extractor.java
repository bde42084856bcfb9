/*
 * Defines the contract for a stream-driven media parser that can probe input, deliver output to a
 * sink listener, read incrementally with a time holder and be repositioned.
 */
package app.ads.internal;

import java.io.IOException;

public interface Extractor {
    void init(SinkListener sinkListener);

    void seek(long position, long timeUs);

    int read(BufferedStreamReader bufferedStreamReader, TimeHolder timeHolder) throws IOException, InterruptedException;

    boolean sniff(BufferedStreamReader bufferedStreamReader) throws IOException, InterruptedException;
}

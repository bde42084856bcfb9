/*
 * Declares a sample source that can be checked, read into a buffer, and skipped.
 */
package app.ads.internal;

import java.io.IOException;

public interface SampleStream {
    boolean isReady();

    void maybeThrowError() throws IOException;

    int readData(SignalConfig2 formatHolder, GrowableByteBuffer buffer, boolean formatRequired);

    void skipData(long positionUs);
}

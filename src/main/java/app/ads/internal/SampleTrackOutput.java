package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

import java.io.IOException;

/**
 * Sink for a track's format, sample bytes and per-sample metadata.
 */
public interface SampleTrackOutput {
    void format(zzit zzit);

    void sampleData(ByteBufferReader byteBufferReader, int i);

    void sendSampleMetadata(long j, int i, int i2, int i3, ByteArrayKey byteArrayKey);

    /**
     * May throw IOException or InterruptedException while reading from the stream.
     */
    int readSample(BufferedStreamReader bufferedStreamReader, int i, boolean z) throws IOException, InterruptedException;
}

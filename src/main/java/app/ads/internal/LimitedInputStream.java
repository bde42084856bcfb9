/*
 * Wraps a stream and counts the bytes delivered through both read methods, so that getRemaining
 * can report how much of byteLimit is left.
 */
package app.ads.internal;

import androidx.annotation.VisibleForTesting;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

@VisibleForTesting
public final class LimitedInputStream extends FilterInputStream {
    private final long byteLimit;
    private long bytesRead;

    public LimitedInputStream(InputStream inputStream, long j) {
        super(inputStream);
        this.byteLimit = j;
    }

    public final long getRemaining() {
        // Example: a limit of 100 after reads totalling 30 gives 70.
        return this.byteLimit - this.bytesRead;
    }

    public final int read() throws IOException {
        int read;
        read = super.read();
        // End of stream (-1) is not counted as a byte.
        if (read != -1) {
            this.bytesRead++;
        }
        return read;
    }

    public final int read(byte[] bArr, int i, int i2) throws IOException {
        i = super.read(bArr, i, i2);
        if (i != -1) {
            this.bytesRead += (long) i;
        }
        return i;
    }
}

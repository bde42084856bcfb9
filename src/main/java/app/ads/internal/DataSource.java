/*
 * Readable byte source: open it with a DataSpec, read into a buffer, close it, and query its Uri.
 */
package app.ads.internal;

import android.net.Uri;

import java.io.IOException;

public interface DataSource {
    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int readLength) throws IOException;

    void close() throws IOException;

    Uri getUri();
}

/*
 * Forwarding source that adds up the bytes read from a response and queues a main-thread progress
 * update whenever the total grows.
 */
package progress;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import androidx.annotation.NonNull;

import java.io.IOException;

public class ProgressSource extends ForwardingSource {
    public final ProgressResponseBody responseBody;
    public long totalBytesRead = 0L;
    public long lastNotifiedBytes = 0L;

    public ProgressSource(ProgressResponseBody body, Source delegate) {
        super(delegate);
        this.responseBody = body;
    }

    @Override
    public long read(@NonNull Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // End of stream returns -1, which must not lower the total, so it adds 0.
        totalBytesRead += bytesRead == -1 ? 0 : bytesRead;

        // Skipping unchanged totals keeps the final -1 read from posting a duplicate update.
        if (ProgressResponseBody.getCallback(responseBody) != null && lastNotifiedBytes != totalBytesRead) {
            this.lastNotifiedBytes = totalBytesRead;
            ProgressResponseBody.getMainHandler().post(new ProgressUpdateRunnable(this));
        }
        return bytesRead;
    }
}

/*
 * Delivers one progress update on the main thread, reading the URL, current byte total and content
 * length when it runs.
 */
package progress;

public class ProgressUpdateRunnable implements Runnable {
    public final ProgressSource source;

    public ProgressUpdateRunnable(ProgressSource progressSource) {
        this.source = progressSource;
    }

    @Override
    public void run() {
        ProgressResponseBody.UrlProgressCallback callback = ProgressResponseBody.getCallback(source.responseBody);
        String url = ProgressResponseBody.getUrl(source.responseBody);
        // The total is read at run time, so it can exceed the count at the moment of posting.
        callback.onProgress(url, source.totalBytesRead, source.responseBody.contentLength());
    }
}

/*
 * Reports the largest content-length seen across queued header sources. addResponse queues
 * sources, and getContentLength scans them. A source whose headers are present is removed after it
 * is scanned, while a source with null headers stays queued for a later call. The maximum persists
 * between calls, so it never decreases.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ContentLengthTracker {
    private final ArrayList<ResponseHeaderSource> responses = new ArrayList<>();
    private long contentLength;

    public final long getContentLength() {
        Iterator<ResponseHeaderSource> it = this.responses.iterator();
        while (it.hasNext()) {
            Map<String, List<String>> headers = it.next().getResponseHeaders();
            if (headers != null) {
                for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                    try {
                        if ("content-length".equalsIgnoreCase(entry.getKey())) {
                            // Names match case-insensitively and only the first value is read;
                            // e.g. values 512 and then 2048 leave 2048.
                            this.contentLength = Math.max(this.contentLength, Long.parseLong(entry.getValue().get(0)));
                        }
                    } catch (RuntimeException ignored) {
                        // Missing or malformed values are skipped.
                    }
                }
                it.remove();
            }
        }
        return this.contentLength;
    }

    public final void addResponse(ResponseHeaderSource source) {
        this.responses.add(source);
    }
}

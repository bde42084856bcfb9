package app.ads.internal;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;

/**
 * Holds the extractors an ExtractingLoadable may use and picks, on the first read, the first one
 * that recognizes the stream; that one then reports its tracks to the output.
 */
public final class ExtractorHolder {
    private final Extractor[] extractors;
    private final SinkListener output;
    private Extractor extractor;

    public ExtractorHolder(Extractor[] extractors, SinkListener output) {
        this.extractors = extractors;
        this.output = output;
    }

    /** The chosen extractor; IOException when none of them recognizes the stream at uri. */
    public Extractor selectExtractor(BufferedStreamReader input, Uri uri) throws IOException, InterruptedException {
        if (extractor != null) {
            return extractor;
        }
        for (Extractor candidate : extractors) {
            try {
                if (candidate.sniff(input)) {
                    extractor = candidate;
                    break;
                }
            } catch (EOFException e) {
                // Too short for this extractor: try the next.
            } finally {
                input.resetPeekPosition();
            }
        }
        if (extractor == null) {
            throw new IOException("None of the available extractors could read the stream: " + uri);
        }
        extractor.init(output);
        return extractor;
    }
}

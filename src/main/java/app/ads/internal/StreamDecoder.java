/*
 * Shared stateless AsyncFunction that casts its input to an InputStream and returns an already
 * completed future holding null.
 */
package app.ads.internal;

import java.io.InputStream;

public final class StreamDecoder implements AsyncFunction {

    public static final AsyncFunction INSTANCE =
            new StreamDecoder();

    private StreamDecoder() {}

    @Override
    public ListenableFuture apply(Object input) {
        InputStream inputStream = (InputStream) input;
        return Futures.immediateFuture(null);
    }
}

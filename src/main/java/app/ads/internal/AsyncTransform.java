/*
 * Async function that maps an input to a ListenableFuture of the output, with parameters non-null
 * by default.
 */
package app.ads.internal;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface AsyncTransform<I, O> extends AsyncFunction<I, O> {
    ListenableFuture<O> transform(I input);
}

/*
 * Loader strategy type whose result is a list of listenable futures of T.
 */
package app.ads.internal;

import java.util.List;

public interface FutureListSource<T> extends AdLoaderStrategy<List<ListenableFuture<T>>> {}

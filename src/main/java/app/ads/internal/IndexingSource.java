package app.ads.internal;

/**
 * The app indexing signal of SignalTaskFactory's collector (its seoIndexing supplier, on when
 * FIRST_KEY is): its writer is AppIndexingInjector, which copies the indexing metadata into
 * "content_info".
 */
public interface IndexingSource extends FutureSource<AppIndexingInjector> {
}

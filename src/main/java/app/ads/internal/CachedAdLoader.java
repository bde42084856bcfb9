/*
 * Loads ads by first asking a prefetch loader for an AdRequestHolder and then taking one of three
 * paths: serve the holder's ready adFactory, reuse a pair cached in the AdLoadQueue, or fall back
 * to the main delegate. Each path records a request component in cachedResult, and
 * getRequestComponent reads that field under the same object lock that load holds. The delegate
 * must be a CachingRequestComponentProvider, because its component is read back through that cast.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzcql;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzzd;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class CachedAdLoader<R extends AdLoaderSource<AdT>, AdT extends AdRequestContext>
  implements RequestResponseLoader<R, AdT> {
  /**
   * Holds the last request component recorded by a load path; the adFactory path clears it, and it
   * stays null when that factory's state already holds an ad.
   */
  @GuardedBy("this")
  private R cachedResult;
  private final Executor executor;

  private final RequestResponseLoader<R, AdT> delegate;
  private final RequestResponseLoader<R, AdRequestHolder<AdT>> prefetchDelegate;
  private final AdLoadQueue<AdT> cacheStore;

  public CachedAdLoader(
      RequestResponseLoader<R, AdT> delegate,
      RequestResponseLoader<R, AdRequestHolder<AdT>> prefetchDelegate,
      AdLoadQueue<AdT> cacheStore,
      Executor executor) {
    this.delegate = delegate;
    this.prefetchDelegate = prefetchDelegate;
    this.cacheStore = cacheStore;
    this.executor = executor;
  }

  @Override
  public final synchronized ListenableFuture<AdT> load(AdRequestParams params, RequestComponentBuilder<R> componentBuilder) {
    // Builds the component once only to read the adapter's request, ad unit id and native options,
    // which go into the load task.
    AdAdapter adapter = componentBuilder.build(params.request).build().getAdAdapter();
    zzys adSize = adapter.adRequest;
    String adUnitId = adapter.adUnitId;
    zzzd nativeOptions = adapter.nativeAdOptions;
    // The first task has no loader params, and it is rebuilt below when the prefetch holder
    // supplies them.
    AdLoadTask2<R, AdT> loadTask = new AdLoadTask2<>(
        componentBuilder, params, adSize, adUnitId, executor, nativeOptions, null);

    return Futures.transformAsync(FutureWrapper.of(prefetchDelegate.load(params, componentBuilder)), holder -> {
      AdLoadTask2<R, AdT> currentTask = loadTask;
      AdRequestParams requestParams = params;
      // A null holder skips every cache branch and goes straight to the delegate with the original
      // params.
      if (holder != null) {
        currentTask = new AdLoadTask2<>(
            currentTask.builder,
            currentTask.params,
            currentTask.signal,
            currentTask.adUnitId,
            currentTask.executor,
            currentTask.nativeOptions,
            holder.loaderParams);

        // A ready factory takes priority: the queue is asked to top off with this task and the
        // factory's state is served directly.
        if (holder.adFactory != null) {
          cachedResult = null;
          cacheStore.addPendingTopOff(currentTask);
          return loadCachedOrFetch(holder.adFactory, params, componentBuilder);
        }

        // maybeReuse returns null on a cache miss, which sends control to the else branch.
        ListenableFuture<AdLoadPair<AdT>> cachedFuture = cacheStore.maybeReuse(currentTask);
        if (cachedFuture != null) {
          // Records a freshly built component for the reuse path, because the delegate is not
          // called on this path.
          cachedResult = componentBuilder.build(params.request).build();

          return Futures.transformAsync(
              cachedFuture,
              prefetched -> {
                // Only a pair that has both a loader and a config can be served, and anything else
                // fails the future with zzcql code 1.
                if (prefetched != null && prefetched.loader != null) {
                  TaskRunner runner = prefetched.config;
                  if (runner != null) {
                    EntryListMessage entryList =
                        EntryListMessage.newBuilder()
                            .addEntry(
                                OfflineEventMessage.newBuilder()
                                    .setCacheItem(StorageMode.IN_MEMORY)
                                    .setBlob(ConfigMessage9.newBuilder()))
                            .build();
                    // Logs one in-memory cache entry to the loader's data source before the cached
                    // ad is served.
                    prefetched.loader.loader.getDataSource().logEntries(entryList);

                    // The config is cast back to AdLoadTask2 to recover the params it was queued
                    // with, so the reused ad is served with those params instead of the current
                    // ones.
                    return loadCachedOrFetch(prefetched.loader, ((AdLoadTask2<R, AdT>) runner).params, componentBuilder);
                  }
                }
                throw new zzcql(1, "Empty prefetch");
              },
              executor);
        } else {
          // On a miss, the queue still gets a top-off task, and the delegate request carries the
          // holder's requestInfo.
          cacheStore.addPendingTopOff(currentTask);
          requestParams = new AdRequestParams(params.request, holder.requestInfo);
        }
      }

      ListenableFuture<AdT> load = delegate.load(requestParams, componentBuilder);
      // Read right after load so it reflects the component the delegate just built.
      cachedResult = (R) ((CachingRequestComponentProvider) delegate).getRequestComponent();
      return load;
    }, executor);
  }

  /**
   * Returns an ad that the state already holds as an immediate future, first passing the built
   * request to that ad's error hook; otherwise it sets the state's config as the ad request and
   * loads through the delegate.
   */
  private final ListenableFuture<AdT> loadCachedOrFetch(
      AdLoadState2<AdT> loadState, AdRequestParams params, RequestComponentBuilder<R> componentBuilder) {
    RequestComponentBuilder2<R> requestBuilder = componentBuilder.build(params.request);
    if (loadState.ad != null) {
      AdLoaderSource source = requestBuilder.build();
      if (source.getRequest() != null) {
        loadState.ad.getAdError().accept(source.getRequest());
      }

      return Futures.immediateFuture(loadState.ad);
    }

    requestBuilder.withAdRequest(loadState.config);
    // Wraps the adjusted builder so the delegate builds from it and not from the caller's builder.
    ListenableFuture<AdT> load = delegate.load(params, new ComponentBuilderHolder(requestBuilder));

    cachedResult = (R) ((CachingRequestComponentProvider) delegate).getRequestComponent();
    return load;
  }

  @Override
  public final synchronized R getRequestComponent() {
    return this.cachedResult;
  }
}

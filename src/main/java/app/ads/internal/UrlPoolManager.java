/*
 * Fetches or removes pooled URL entries for a zzawc request, with the zzcsd storage as the primary
 * loader and the AdRequestService from managerProvider as the fallback. fetchWithFallback chains
 * every step on cacheExecutor. The chain runs the primary load, passes its ExecutionException
 * failures to ExceptionCauseFunction, and applies the caller's transform to the stream. On a zzcsk
 * failure it reruns the load through the fallback and applies the same transform.
 */
package app.ads.internal;

import android.os.Binder;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzcql;
import com.google.android.gms.internal.ads.zzcsd;
import com.google.android.gms.internal.ads.zzcsk;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;

public final class UrlPoolManager {
   private final ListeningExecutor cacheExecutor;
   private final zzcsd storage;
   private final Supplier2<AdRequestService> managerProvider;

   /** One way to get a request's stream: the remote pool service or the in-process service. */
   private interface StreamLoader<T> {
      ListenableFuture<T> load(zzawc request);
   }

   // Loads through the primary loader and falls back to the second loader when it fails with zzcsk.
   private final <RetT> ListenableFuture<RetT> fetchWithFallback(zzawc request, StreamLoader<InputStream> primaryLoader, StreamLoader<InputStream> fallbackLoader, AsyncFunction<InputStream, RetT> transform) {
      String url = request.OoooooO;
      ServiceLocator.getConfigReader();
      boolean skipPrimary;
      // When AdUtil.isUrlAllowed returns true, the primary loader is never called: an immediate
      // zzcsk(1) failure sends the request straight to the fallback.
      if (AdUtil.isUrlAllowed(url)) {
         skipPrimary = true;
      } else {
         skipPrimary = false;
      }

      ListenableFuture streamFuture;
      if (skipPrimary) {
         streamFuture = Futures.immediateFailedFuture(new zzcsk(1));
      } else {
         // ExceptionCauseFunction handles ExecutionException failures of the primary load before
         // the transform step sees them.
         ListenableFuture primaryFuture = Futures.catchingAsync(primaryLoader.load(request), ExecutionException.class, ExceptionCauseFunction.INSTANCE, this.cacheExecutor);
         streamFuture = primaryFuture;
      }

      // The transform runs only when a stream arrives, and a zzcsk thrown by the transform is also
      // caught by the next step.
      ListenableFuture result = Futures.transformAsync(FutureWrapper.of(streamFuture), transform, this.cacheExecutor);
      // Only zzcsk is caught. Other failures, and every failure of the fallback path, reach the
      // caller unchanged.
      result = Futures.catchingAsync(result, zzcsk.class, error -> Futures.transformAsync(fallbackLoader.load(request), transform, this.cacheExecutor), this.cacheExecutor);
      return result;
   }

   public final ListenableFuture<zzawc> getCachedUrl(zzawc request) {
      FetchRequest fetchRequest = new FetchRequest(request);
      // FetchRequest, which also holds the request, transforms the stream. The fallback passes
      // Binder.getCallingUid to cacheUrlAndKey.
      return this.fetchWithFallback(request, this.storage::getUrlAndCacheKey, cachedRequest -> this.managerProvider.get().cacheUrlAndKey(cachedRequest, Binder.getCallingUid()), fetchRequest);
   }

   public final ListenableFuture<Void> removeUrl(zzawc request) {
      // A null or empty pool key fails at once with zzcql code 2, and neither loader is touched.
      if (StringUtils.isNullOrEmpty(request.o00Ooo)) {
         zzcql error = new zzcql(2, "Pool key missing from removeUrl call.");
         return Futures.immediateFailedFuture(error);
      } else {
         AsyncFunction decoder = StreamDecoder.INSTANCE;
         // Both removal paths use the request's o00Ooo value, and StreamDecoder transforms
         // whichever stream arrives.
         return this.fetchWithFallback(request, cachedRequest -> this.storage.OooO0OO(cachedRequest.o00Ooo), cachedRequest -> this.managerProvider.get().removeCachedUrl(cachedRequest.o00Ooo), decoder);
      }
   }

   public UrlPoolManager(ListeningExecutor cacheExecutor, zzcsd storage, Supplier2<AdRequestService> managerProvider) {
      this.cacheExecutor = cacheExecutor;
      this.storage = storage;
      this.managerProvider = managerProvider;
   }
}

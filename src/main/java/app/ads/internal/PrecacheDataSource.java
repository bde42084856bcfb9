/*
 * Wraps an upstream DataSource and, on open, first asks a cache service about the URI, either
 * asynchronously through CacheConnector with a timeout or synchronously through the token
 * provider, as a config flag chooses. If a response arrives and shouldReadFromCache returns false,
 * reads come from the response stream; otherwise reads go upstream with a URI taken from the cache
 * request. The non-null stream field then routes read and close. Calls must run open, read, close;
 * opening twice or closing twice throws. getCachedLength separately fetches a remote value in the
 * background and remembers it.
 */
package app.ads.internal;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zztp;
import com.google.android.gms.internal.ads.zzts;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdLogger;
import app.util.core.IoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A {@link DataSource} that reads from the precache when possible and otherwise from an
 * upstream source.
 */
public final class PrecacheDataSource implements DataSource {

  private final Context context;
  private final DataSource upstream;
  @Nullable private final ResultListener3<DataSource> listener;
  private final ValueListener stats;
  private final String cacheKey;
  private final int priority;
  /**
   * Volatile because the background task in getCachedLength reads it; null when the URI yields no
   * cache request.
   */
  private volatile zzts cacheRequest;
  /**
   * Non-null only while the cache stream serves reads; null means upstream does.
   */
  @Nullable private InputStream stream;
  private final boolean usesCache;
  private boolean cacheConnected;
  private boolean fromCache;
  private boolean cacheComplete;
  private boolean cacheFull;
  private long contentLength;
  private boolean open;
  /**
   * -1 means not yet known.
   */
  private final AtomicLong cachedLength;
  private ListenableFuture<Long> cachedLengthFuture;

  private Uri uri;

  public PrecacheDataSource(
      Context context,
      DataSource upstream,
      String cacheKey,
      int priority,
      @Nullable ResultListener3<DataSource> listener,
      ValueListener stats) {
    this.context = context;
    this.listener = listener;
    this.upstream = upstream;
    this.stats = stats;
    this.cacheKey = cacheKey;
    this.priority = priority;
    cacheConnected = fromCache = cacheComplete = cacheFull = false;
    contentLength = 0;
    cachedLength = new AtomicLong(-1);
    cachedLengthFuture = null;
    // Read once here, so later config changes do not affect this instance.
    usesCache = ConfigManager.getInstance().get(ConfigKeys.recursiveRendererProvider);
  }

  private void notifyListener(DataSpec dataSpec) {
    if (listener != null) {
      ((CacheEventSink) listener).handleSource(this, dataSpec);
    }
  }

  /**
   * Returning true sends open upstream even after a cache response. For example, with usesCache
   * on, the adSourceSource flag on and cacheComplete false, the result is true; with usesCache off
   * it is always false.
   */
  private boolean shouldReadFromCache() {
    if (!usesCache) {
      return false;
    }
    if (ConfigManager.getInstance().get(ConfigKeys.adSourceSource) && !cacheComplete) {
      return true;
    }
    return ConfigManager.getInstance().get(ConfigKeys.adsStub) && !cacheFull;
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    if (open) {
      throw new IOException("Attempt to open an already open CacheDataSource.");
    }
    open = true;
    uri = dataSpec.uri;

    // With usesCache off the listener hears of every open up front; with it on, only opens served
    // from the cache stream are reported.
    if (!usesCache) {
      notifyListener(dataSpec);
    }

    // May yield null, in which case both cache paths are skipped and the original spec goes
    // upstream.
    cacheRequest = zzts.OooOo0O(dataSpec.uri);
    zztp cacheResponse = null;
    if (ConfigManager.getInstance().get(ConfigKeys.adSourceSet2)) {
      if (cacheRequest != null) {
        cacheRequest.o00O0O = dataSpec.absolutePosition;
        cacheRequest.o00Oo0 = CacheKeys.keyOf(cacheKey);
        cacheRequest.o00Ooo = priority;
        long connectTimeoutMs;
        if (cacheRequest.ooOO) {
          connectTimeoutMs = ConfigManager.getInstance().get(ConfigKeys.adSourceSet3);
        } else {
          connectTimeoutMs = ConfigManager.getInstance().get(ConfigKeys.adSourceHolder2);
        }

        long connectingTime = ServiceLocator.getRequestFactory().elapsedRealtime();
        ServiceLocator.getPermissionChecker();
        Future<CacheResult> cacheResultFuture = CacheConnector.connect(context, cacheRequest);
        boolean success = false;
        try {
          // Blocks for at most the chosen timeout.
          CacheResult cacheResult =
              cacheResultFuture.get(connectTimeoutMs, TimeUnit.MILLISECONDS);
          success = true;
          fromCache = cacheResult.isFromCache();
          cacheComplete = cacheResult.isCacheComplete();
          cacheFull = cacheResult.isCacheFull();
          contentLength = cacheResult.getContentLength();
          if (!shouldReadFromCache()) {
            stream = cacheResult.getStream();
            if (usesCache) {
              notifyListener(dataSpec);
            }
            // The finally block still runs, recording the timing and setting cacheConnected to
            // true.
            return -1;
          }
        } catch (ExecutionException | TimeoutException e) {
          // Fall through to network requests.
          cacheResultFuture.cancel(true);
        } catch (InterruptedException e) {
          // Fall through to network requests.
          cacheResultFuture.cancel(true);
          // Restores the interrupt flag so callers higher up can still see it.
          Thread.currentThread().interrupt();
        } finally {
          long elapsed = ServiceLocator.getRequestFactory().elapsedRealtime() - connectingTime;
          // Runs on every exit from the try, including the early return, so each connection
          // attempt is timed exactly once.
          stats.onValue(success, elapsed);
          cacheConnected = success;
          AdLogger.logVerbose("Cache connection took " + elapsed + "ms");
        }
      }
    } else {
      if (cacheRequest != null) {
        cacheRequest.o00O0O = dataSpec.absolutePosition;
        cacheRequest.o00Oo0 = CacheKeys.keyOf(cacheKey);
        cacheRequest.o00Ooo = priority;
        cacheResponse = ServiceLocator.getTokenProvider().getAdMetadata(cacheRequest);
      }
      if (cacheResponse != null && cacheResponse.zza()) {
        fromCache = cacheResponse.OooOooo();
        cacheComplete = cacheResponse.Oooo0o();
        cacheFull = cacheResponse.Oooo000();
        contentLength = cacheResponse.Oooo0OO();
        cacheConnected = true;
        if (!shouldReadFromCache()) {
          stream = cacheResponse.OooOo0O();
          if (usesCache) {
            notifyListener(dataSpec);
          }
          return -1;
        }
      }
    }
    // Reaching here means upstream serves the data, so this is cleared even when a connection
    // succeeded.
    cacheConnected = false;
    DataSpec upstreamSpec;
    if (cacheRequest != null) {
      // Only the URI, position, absolute position and length are kept; the other fields are null
      // or zero.
      upstreamSpec =
          new DataSpec(
              Uri.parse(cacheRequest.OooooOo),
              null,
              dataSpec.position,
              dataSpec.absolutePosition,
              dataSpec.length,
              null,
              0);
    } else {
      upstreamSpec = dataSpec;
    }
    long upstreamOpenResult = upstream.open(upstreamSpec);
    return upstreamOpenResult;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    if (!open) {
      throw new IOException("Attempt to read closed CacheDataSource.");
    }
    int len;
    if (stream != null) {
      len = stream.read(buffer, offset, readLength);
    } else {
      len = upstream.read(buffer, offset, readLength);
    }
    // Progress is reported when usesCache is off or the cache stream is in use; len is passed on
    // unchanged, even when negative.
    if (!usesCache || stream != null) {
      if (listener != null) {
        ((CacheEventSink) listener).advancePosition(this, len);
      }
    }
    return len;
  }

  @Override
  public void close() throws IOException {
    if (!open) {
      throw new IOException("Attempt to close an already closed CacheDataSource.");
    }
    open = false;
    uri = null;
    // Closes whichever source open picked, and clears the stream so a reopen starts fresh.
    if (stream != null) {
      IoUtils.closeQuietly(stream);
      stream = null;
    } else {
      upstream.close();
    }
  }

  /**
   * Never blocks: the first call submits the fetch and returns -1, later calls return -1 until it
   * finishes, then store and return its result. A failed fetch gives -1 on every call.
   */
  public long getCachedLength() {
    if (cacheRequest == null) {
      return -1;
    }
    if (cachedLength.get() != -1) {
      return cachedLength.get();
    }
    // The lock makes sure concurrent callers submit only one fetch.
    synchronized (this) {
      if (cachedLengthFuture == null) {
        cachedLengthFuture =
            ThreadPools.defaultExecutor.submitCallable(
              () -> ServiceLocator.getTokenProvider().getRemoteVersion(cacheRequest));
      }
    }

    if (!cachedLengthFuture.isDone()) {
      return -1;
    }
    try {
      // compareAndSet keeps a value that another thread has already stored.
      cachedLength.compareAndSet(-1, cachedLengthFuture.get());
    } catch (ExecutionException | InterruptedException e) {
      return -1;
    }
    return cachedLength.get();
  }

  public long getContentLength() {
    return contentLength;
  }

  public boolean isCacheConnected() {
    return this.cacheConnected;
  }

  public boolean isFromCache() {
    return fromCache;
  }

  public boolean isCacheComplete() {
    return cacheComplete;
  }

  public boolean isFullyCached() {
    return cacheFull;
  }

  /**
   * When the source is open, this method returns the uri of the request passed to {@link
   * #open(DataSpec)}.
   */
  @Override
  @Nullable
  public Uri getUri() {
    return uri;
  }
}

/*
 * Serves binder calls for request signals, full ad responses and a two-step split request; each
 * call builds a ListenableFuture<InputStream> that deliverResponse converts and hands to the
 * caller's FileDescriptorCallback. The only shared mutable state is cachedRequests. cacheUrlAndKey
 * stores a CachedRequest under the ad dictionary's cache key, and a later loadAdResponse whose
 * pool key matches, or removeCachedUrl, takes it out again. Split-request paths run only while
 * SplitRequestFlags.enabled is true, and every stage is chained on the TaskPipeline of the
 * per-request SignalsProvider.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzdsy;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import ads.client.api.loader.ServiceLocator;

/**
 * Handles signal, ad-response and split-request cache calls; each result is delivered through a
 * FileDescriptorCallback.
 */
public final class AdRequestService extends AdRequestServiceStub {
  private final Context context;
  private final Executor executor;
  private final HttpRequestHelper httpRequestHelper;
  private final FlagStorage flagStorage;
  private final SignalFetcher signalsProviderFactory;
  /**
   * Prepared requests keyed by cache key. Every put and remove in this class locks on the map
   * itself, so when two requests remove the same key, only one gets the entry.
   */
  private final HashMap<String, CachedRequest> cachedRequests;
  private final EmptyHolder9 requestTracker;

  public AdRequestService(Context context, Executor executor, HttpRequestHelper httpRequestHelper, SignalFetcher signalsProviderFactory, FlagStorage flagStorage, HashMap map, EmptyHolder9 requestTracker, byte[] bs) {
    ConfigManager.getInstance().initialize(context);
    this.context = context;
    this.executor = executor;
    this.httpRequestHelper = httpRequestHelper;
    this.flagStorage = flagStorage;
    this.signalsProviderFactory = signalsProviderFactory;
    cachedRequests = map;
    this.requestTracker = requestTracker;
  }

  /**
   * Whatever an entry point returns, including the immediately failed futures, goes through the
   * same ResponseStreamConverter step and ClientCallback, both on ThreadPools.defaultExecutor.
   */
  private final void deliverResponse(ListenableFuture<InputStream> response, FileDescriptorCallback callback) {
    Futures.addCallback(Futures.transformAsync(response, new ResponseStreamConverter(this), ThreadPools.defaultExecutor), new ClientCallback(this, callback), ThreadPools.defaultExecutor);
  }

  /**
   * Runs under the BUILD_URL stage once the signals JSON resolves. The JSON is encoded for the
   * ad-dictionary call, and the reply is wrapped in an AdDictionary.
   */
  private static ListenableFuture<AdDictionary> fetchAdDictionary(ListenableFuture<JSONObject> signals, TaskPipeline pipeline, ClientFactory functionFactory) {
    AsyncTransform getAdDictionary = functionFactory.newCall("AFMA_getAdDictionary", JsonStreamUtil.JSON_ENCODER, AdDictionary::new);
    return pipeline.chain(TaskStage.BUILD_URL, signals).then(getAdDictionary).build();
  }

  /**
   * Starts from a request field as an already-completed future, converts it through a
   * BundleConverter bound to the signals provider, and parses the result into the JSONObject that
   * later stages share.
   */
  private static ListenableFuture<JSONObject> collectGmsSignals(zzawc request, TaskPipeline pipeline, SignalsProvider signalsProvider) {
    BundleConverter transform = new BundleConverter(signalsProvider);
    ThrowingFunction parser = SignalsParsers.jsonParser;
    return pipeline.chain(TaskStage.GMS_SIGNALS, Futures.immediateFuture(request.OooooOo)).then(transform).thenApply(parser).build();
  }

  @Override
  public final void getSignals(zzawc request, FileDescriptorCallback callback) {
    // The calling uid is read here, while the incoming binder call is still being handled, because
    // Binder.getCallingUid reports the caller only during that call and not after any asynchronous
    // hop.
    deliverResponse(collectSignals(request, Binder.getCallingUid()), callback);
  }

  /**
   * Chooses between two pipelines. When split requests are enabled and the pool key names a stored
   * entry, that entry's saved signals and dictionary go straight into the HTTP stage. Otherwise,
   * including a missing, empty or unmatched key, signals and the dictionary are fetched fresh.
   * Both paths end in the normalize call, and its stream is the result.
   */
  public final ListenableFuture<InputStream> loadAdResponse(zzawc request, int uid) {
    ClientFactory functionFactory = ServiceLocator.getSessionStore().getService(context, zzbbq.OooOo0O());
    SignalsProvider signalsProvider = signalsProviderFactory.fetchResponse(request, uid);
    AsyncTransform normalize = functionFactory.newCall("google.afma.response.normalize", JsonPayload.CREATOR, JsonStreamUtil.INPUT_STREAM_ENCODER);
    HttpRequestAdapter requestAdapter = new HttpRequestAdapter(request.ooOO);
    Context appContext = context;
    String s = request.Oooooo0.OooooOo;
    HttpRequestHelper helper = this.httpRequestHelper;
    HttpFetcher fetcher = new HttpFetcher(appContext, s, helper, uid, null);
    TaskPipeline pipeline = signalsProvider.getTaskPipeline();
    boolean splitRequestEnabled = SplitRequestFlags.enabled.get().booleanValue();
    CachedRequest cached = null;
    if (!splitRequestEnabled) {
      String poolKey = request.o00Ooo;
      if (poolKey != null && !poolKey.isEmpty()) {
        Logger3.warn("Request contained a PoolKey but split request is disabled.");
      }
    } else {
      String poolKey = request.o00Ooo;
      if (poolKey != null && !poolKey.isEmpty()) {
        CachedRequest match;
        synchronized (cachedRequests) {
          // Removing rather than reading makes an entry single-use: a second request with the same
          // pool key finds nothing, logs a warning and takes the full path.
          match = cachedRequests.remove(request.o00Ooo);
        }
        if (match == null) {
          Logger3.warn("Request contained a PoolKey but no matching parameters were found.");
        } else {
          cached = match;
        }
      }
    }
    if (cached == null) {
      ListenableFuture<JSONObject> signals = collectGmsSignals(request, pipeline, signalsProvider);
      ListenableFuture<AdDictionary> dictionary = fetchAdDictionary(signals, pipeline, functionFactory);
      // HTTP waits for both signals and dictionary, builds the request from them, adapts and
      // fetches it. PRE_PROCESS then waits on all three futures before the normalize call.
      TaggedFuture httpTask = pipeline.whenAll(TaskStage.HTTP, dictionary, signals).submit(new HttpRequestBuilder(signals, dictionary)).thenApply(requestAdapter).thenApply(fetcher).build();
      return pipeline.whenAll(TaskStage.PRE_PROCESS, signals, dictionary, httpTask).submit(new SignalsCallable(httpTask, signals, dictionary)).then(normalize).build();
    }
    // Cached path: no signal collection or dictionary fetch happens. The HTTP request is rebuilt
    // from the stored values, and PRE_PROCESS combines the HTTP result with the cached entry.
    CachedHttpRequest cachedHttpRequest = new CachedHttpRequest(cached.requestSignals, cached.adDictionary);
    TaggedFuture httpTask = pipeline.chain(TaskStage.HTTP, Futures.immediateFuture(cachedHttpRequest)).thenApply(requestAdapter).thenApply(fetcher).build();
    ListenableFuture cachedFuture = Futures.immediateFuture(cached);
    return pipeline.whenAll(TaskStage.PRE_PROCESS, httpTask, cachedFuture).submit(new CachedPreProcessCombiner(httpTask, cachedFuture)).then(normalize).build();
  }

  @Override
  public final void getUrlAndCacheKey(zzawc request, FileDescriptorCallback callback) {
    deliverResponse(cacheUrlAndKey(request, Binder.getCallingUid()), callback);
  }

  /**
   * Fails at once, without touching the cache, when split requests are disabled, the pool
   * configuration is absent, or either checked pool-config field is zero. Otherwise it collects
   * signals and the dictionary, stores them under the dictionary's cache key and returns that key
   * as UTF-8 bytes. The caller later sends the key back as the pool key for loadAdResponse.
   */
  public final ListenableFuture<InputStream> cacheUrlAndKey(zzawc request, int uid) {
    if (!SplitRequestFlags.enabled.get().booleanValue()) {
      return Futures.immediateFailedFuture(new Exception("Split request is disabled."));
    }
    zzdsy poolConfig = request.o00Oo0;
    if (poolConfig == null) {
      return Futures.immediateFailedFuture(new Exception("Pool configuration missing from request."));
    }
    if (poolConfig.Ooooooo != 0 && poolConfig.o0OoOo0 != 0) {
      ClientFactory functionFactory = ServiceLocator.getSessionStore().getService(context, zzbbq.OooOo0O());
      SignalsProvider signalsProvider = signalsProviderFactory.fetchResponse(request, uid);
      TaskPipeline pipeline = signalsProvider.getTaskPipeline();
      ListenableFuture signals = collectGmsSignals(request, pipeline, signalsProvider);
      ListenableFuture dictionary = fetchAdDictionary(signals, pipeline, functionFactory);
      return pipeline.whenAll(TaskStage.GET_URL_AND_CACHE_KEY, signals, dictionary).submit(() -> {
        String cacheKey = ((AdDictionary) dictionary.get()).getCacheKey();
        JSONObject requestSignals = (JSONObject) signals.get();
        synchronized (cachedRequests) {
          // HashMap.put replaces any entry already under this key, so only the newest prepared
          // request is kept for it.
          cachedRequests.put(cacheKey, new CachedRequest((AdDictionary) dictionary.get(), requestSignals));
        }
        return new ByteArrayInputStream(cacheKey.getBytes(Charsets.UTF8));
      }).build();
    }
    return Futures.immediateFailedFuture(new Exception("Caching is disabled."));
  }

  /**
   * Succeeds with an empty stream only when an entry was actually removed. An unknown key fails
   * with a message that names the key.
   */
  public final ListenableFuture<InputStream> removeCachedUrl(String cacheKey) {
    if (!SplitRequestFlags.enabled.get().booleanValue()) {
      return Futures.immediateFailedFuture(new Exception("Split request is disabled."));
    }
    EmptyInputStream emptyStream = new EmptyInputStream(this);
    CachedRequest removed;
    synchronized (cachedRequests) {
      removed = cachedRequests.remove(cacheKey);
    }
    if (removed == null) {
      String key;
      return Futures.immediateFailedFuture(new Exception((key = String.valueOf(cacheKey)).length() != 0
          ? "URL to be removed not found for cache key: ".concat(key)
          : new String("URL to be removed not found for cache key: ")));
    }
    return Futures.immediateFuture(emptyStream);
  }

  public final ListenableFuture<InputStream> collectSignals(zzawc request, int uid) {
    ClientFactory functionFactory = ServiceLocator.getSessionStore().getService(context, zzbbq.OooOo0O());
    if (!SignalsFlags.SIGNALS_COLLECTION_ON_SERVICE_ENABLED.get().booleanValue()) {
      return Futures.immediateFailedFuture(new Exception("Signal collection disabled."));
    }
    SignalsProvider signalsProvider = signalsProviderFactory.fetchResponse(request, uid);
    SignalCollector3<JSONObject> collector = signalsProvider.createRequestSignalCollector();
    AsyncTransform getSignals = functionFactory.newCall("google.afma.request.getSignals", JsonStreamUtil.JSON_ENCODER, JsonStreamUtil.INPUT_STREAM_ENCODER);
    // The request field passes through the request signal collector under GET_SIGNALS, then
    // through a JS_SIGNALS stage set with withDefault, then through the getSignals call whose
    // encoded stream is returned.
    return signalsProvider.getTaskPipeline().chain(TaskStage.GET_SIGNALS, Futures.immediateFuture(request.OooooOo)).then(new SignalsJsonTransform(collector))
        .withDefault(TaskStage.JS_SIGNALS).then(getSignals).build();
  }

  @Override
  public final void fetchAdResponse(zzawc request, FileDescriptorCallback callback) {
    ListenableFuture<InputStream> response = loadAdResponse(request, Binder.getCallingUid());
    deliverResponse(response, callback);
    // Once the response future completes, this listener runs on the service's executor. It starts
    // an asynchronous write of flag storage and passes that write to
    // ActiveViewJs.addLoggingCallback under the label persistFlags.
    response.addListener(() -> ActiveViewJs.addLoggingCallback(flagStorage.persistAsync(), "persistFlags"), executor);
  }

  @Override
  public final void removeCacheUrl(String cacheKey, FileDescriptorCallback callback) {
    deliverResponse(removeCachedUrl(cacheKey), callback);
  }
}

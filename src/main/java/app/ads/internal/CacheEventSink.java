/*
 * Wraps a player built from one audio and one video renderer, builds progressive media sources for
 * ad video from URIs or a supplied byte buffer, and relays player, load, decoder-format and cache
 * events to a weakly held owner and an optional playback listener. Data sources made by the
 * media-source factories call back into this object. HTTP sources are queued so getContentLength
 * can later sum their content-length headers, and transfer callbacks add up the byte count behind
 * getCurrentPosition and getBufferedPosition. loadSources must run after construction and before
 * release; once release clears the player, the methods that need it return without effect.
 */
package app.ads.internal;

import ads.compat.AdLogger;
import ads.compat.AdUtil;
import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import app.util.core.Marked;
import com.google.android.gms.internal.ads.zzif;
import com.google.android.gms.internal.ads.zzit;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Player adapter for ad video: owns the renderers, track selector and player,
// and forwards load, cache, transfer and metadata events to its listener and owner.
public final class CacheEventSink implements ResultListener3, ErrorCallback,
    VideoListener, ErrorListener, MediaEventListener {
  /**
   * Shared by all instances: raised once per loadSources call that reaches a player, lowered once
   * per release that still held one.
   */
  @Marked
  public static int activeSourceCount;
  /**
   * Raised in the constructor and lowered only in finalize, so a released adapter still counts
   * until it is collected.
   */
  @Marked
  public static int instanceCount;
  private final Context context;
  private final PlayerConfig config;
  private final LoadControl stateTracker;
  private PlaybackControl player;
  private final TrackSelector trackSelector;
  private final MediaRenderer videoRenderer;
  private final MediaRenderer audioRenderer;
  /**
   * Held weakly so the adapter does not keep the owner alive; each use re-reads it and skips the
   * work when it has been cleared.
   */
  private final WeakReference<AdWebView2> ownerRef;
  private final String cacheKey;
  private final int cacheMode;
  /**
   * Filled by the CacheSession factory in buildMediaSource and read by notifyCacheSinks; cleared
   * references stay in the set and are skipped.
   */
  private final Set<WeakReference<CacheSession>> cacheReferences;
  private int positionMs;                    // bytes transferred from the network
  private PlaybackListener eventListener;    // user playback listener
  private boolean bufferAsData;              // if true, the media is read from dataBuffer
  private ByteBuffer dataBuffer;
  private long totalContentLength;           // summed content-length of the HTTP responses
  private int droppedFrameCount;             // dropped video frames
  private final ArrayList<ResponseHeaderSource> pendingResponses; // HTTP sources whose headers are not counted yet
  private volatile PrecacheDataSource cacheSource; // cache-backed source, once one was opened
  public CacheEventSink(Context context,PlayerConfig config,AdWebView2 owner) {
    this.context = context;
    this.config = config;
    this.cacheReferences = new HashSet<>();
    this.ownerRef = new WeakReference<>(owner);
    this.stateTracker = new BufferController();
    DispatchHandler handler = AdUtil.mainHandler;
    this.videoRenderer = new VideoCodecRenderer(context,MediaCodecSelector.DEFAULT, 0L,handler,this,-1);
    this.audioRenderer = new AudioCodecRenderer(MediaCodecSelector.DEFAULT,null,true,handler,this);
    this.trackSelector = new DefaultTrackSelector(null);
    if (AdLogger.isLoggingEnabled()) {
      AdLogger.logVerbose("ExoPlayerAdapter initialize " + this);
    }
    instanceCount++;
    // Audio sits at index 0 and video at index 1 in this array; setRenderersDisabled loops over
    // indexes 0 and 1.
    MediaRenderer[] renderers = new MediaRenderer[]{audioRenderer,videoRenderer};
    this.player = ManagerFactory.newManager(renderers,trackSelector,stateTracker);
    // Routes player callbacks into this object until release removes the listener again.
    this.player.addListener(this);
    this.positionMs = 0;
    this.totalContentLength = 0L;
    this.droppedFrameCount = 0;
    this.pendingResponses = new ArrayList<ResponseHeaderSource>();
    this.cacheSource = null;
    // A missing owner or a null prefix gives an empty cache key, and a missing owner gives cache
    // mode 0.
    String ownerKey = (owner != null && owner.getCacheKeyPrefix() != null) ? owner.getCacheKeyPrefix() : "";
    this.cacheKey = ownerKey;
    this.cacheMode = (owner != null) ? owner.getPriority() : 0;
    if (ConfigManager.getInstance().get(SignalKeyConstants.RELEASE_ON_INIT).booleanValue()) {
      this.player.release();
    }
    // Only positive owner values are applied; zero or a negative value keeps the player's default
    // repeat and shuffle modes.
    if (owner != null && owner.getRepeatMode() > 0) {
      this.player.setRepeatMode(owner.getRepeatMode());
    }
    if (owner != null && owner.getShuffleMode() > 0) {
      this.player.setShuffleMode(owner.getShuffleMode());
    }
  }
  /**
   * True only after handleSource has stored a PrecacheDataSource and that source reports a
   * connected cache; the position, buffered-position and content-length getters all branch on
   * this.
   */
  private boolean isUsingCache() {
    return this.cacheSource != null && this.cacheSource.isCacheConnected();
  }


  /**
   * A config flag picks whether load failures go out as errors or as ordinary events; with no
   * listener set they are dropped.
   */
  @Override
  public void onError(IOException error) {
    PlaybackListener listener = this.eventListener;
    if (listener != null) {
      if (this.config.reportLoadExceptions) {
        listener.notifyError("onLoadException", error);
      } else {
        listener.notifyEvent("onLoadError", error);
      }
    }
  }
    @Override
    public void onError(zzif error) {
      PlaybackListener listener = this.eventListener;
      if (listener != null) {
        listener.notifyEvent("onPlayerError", error);
      }
    }
  /**
   * Sends the video format's fields to the owner as a string map, but only when event logging is
   * on, the owner is still alive and a format was passed.
   */
  @Override
  public void onVideoMetadata(zzit format) {
    AdWebView2 owner = this.ownerRef.get();
    if (ConfigManager.getInstance().get(SignalKeyConstants.EVENT_LOGGING_ENABLED).booleanValue() && owner != null && format != null) {
      Map<String,String> data = new HashMap<>();
      data.put("frameRate",String.valueOf(format.o00ooo));
      data.put("bitRate",String.valueOf(format.Oooooo0));
      data.put("resolution",format.o00Ooo + "x" + format.o00o0O);
      data.put("videoMime",format.Ooooooo);
      data.put("videoSampleMime",format.o0OoOo0);
      data.put("videoCodec",format.Oooooo );
      owner.notifyMapEvent("onMetadataEvent",data);
    }
  }
    /**
     * Reports audio format fields under audio keys through the same metadata event that
     * onVideoMetadata uses, under the same three conditions.
     */
    @Override
    public void onError(zzit format) {
      AdWebView2 owner = this.ownerRef.get();
      if (ConfigManager.getInstance().get(SignalKeyConstants.EVENT_LOGGING_ENABLED).booleanValue() && owner != null && format != null) {
        Map<String,String> data = new HashMap<>();
        data.put("audioMime",format.Ooooooo);
        data.put("audioSampleMime",format.o0OoOo0);
        data.put("audioCodec",format.Oooooo);
        owner.notifyMapEvent("onMetadataEvent",data);
      }
    }
  /**
   * playWhenReady is ignored; only the state number is forwarded.
   */
  @Override
  public void onPlaybackState(boolean playWhenReady,int playbackState) {
    PlaybackListener listener = this.eventListener;
    if (listener != null) {
      listener.notifyPlaybackState(playbackState);
    }
  }
  @Override
  public void onVideoSizeChanged(int width,int height,int unappliedRotationDegrees,float pixelWidthHeightRatio) {
    PlaybackListener listener = this.eventListener;
    if (listener != null) {
      listener.notifyVideoSize(width,height);
    }
  }
    /**
     * Casts without a check, so a caller passing anything but a DataSource gets a
     * ClassCastException.
     */
    @Override
    public void onResult(Object dataSource,DataSpec dataSpec) {
      handleSource((DataSource) dataSource,dataSpec);
    }
  // keeps HTTP sources for content-length tracking and the cache source for cache stats
  public void handleSource(DataSource result,DataSpec dataSpec) {
    // HTTP sources are only queued here; their headers are read later, in getContentLength, on a
    // call made while no connected cache is in use.
    if (result instanceof ResponseHeaderSource) {
      pendingResponses.add((ResponseHeaderSource) result);
    } else if (result instanceof PrecacheDataSource) {
      // A newer precache source replaces the earlier one, so the cache stats describe the most
      // recent open.
      this.cacheSource = (PrecacheDataSource) result;
      AdWebView2 owner = this.ownerRef.get();
      if (ConfigManager.getInstance().get(SignalKeyConstants.EVENT_LOGGING_ENABLED).booleanValue() && owner != null && this.cacheSource.isFromCache()) {
        Map<String,String> data = new HashMap<>();
        data.put("gcacheHit",String.valueOf(this.cacheSource.isCacheComplete()));
        data.put("gcacheDownloaded",String.valueOf(this.cacheSource.isFullyCached()));
        // Posted to the main handler instead of being sent inline, so the owner receives the event
        // on that handler's thread.
        AdUtil.mainHandler.post(new GcacheEventDispatcher(owner,data));
      }
    }
  }
  public void setVideoSurface(Surface surface,boolean synchronous) {
    if (this.player == null) {
      return;
    }
    // The message targets the video renderer with the surface as payload; synchronous picks
    // setMediaSources, otherwise addMediaSources.
    PlayerMessage msg = new PlayerMessage(this.videoRenderer,1,surface);
    if (synchronous) {
      this.player.setMediaSources(msg);
    } else {
      this.player.addMediaSources(msg);
    }
  }
  // passes the state on to every cache session that is still alive
  public void notifyCacheSinks(int state) {
    for (WeakReference<CacheSession> ref : this.cacheReferences) {
      CacheSession session = ref.get();
      if (session != null) {
        session.setState(state);
      }
    }
  }
  public void setVolume(float volume,boolean synchronous) {
    if (this.player == null) {
      return;
    }
    // Same pattern as setVideoSurface, but aimed at the audio renderer with the boxed volume as
    // payload.
    PlayerMessage msg = new PlayerMessage(this.audioRenderer,2,Float.valueOf(volume));
    if (synchronous) {
      this.player.setMediaSources(msg);
    } else {
      this.player.addMediaSources(msg);
    }
  }

  @Marked
  public final MediaSource buildMediaSource(Uri contentUri,String userAgent) {
    MetadataSource streamSrc;
    AdSlotProvider stripSrcSel;
    // The whole media comes from a copy of the buffer. Get advances the buffer's position, so the
    // bytes are read out only once and a later URI, finding none left, takes the network path.
    if (this.bufferAsData && this.dataBuffer.remaining() > 0) {
      byte[] bufCopy = new byte[this.dataBuffer.remaining()];
      this.dataBuffer.get(bufCopy);
      streamSrc = () ->  new ByteArrayDataSource(bufCopy);
    } else {
      boolean attachListener = true;
      // with precaching, sources report transfers only when both cache and event flags are on
      if (!ConfigManager.getInstance().get(SignalKeyConstants.CACHE_ENABLED).booleanValue() || !ConfigManager.getInstance().get(SignalKeyConstants.EVENT_LOGGING_ENABLED).booleanValue()) {
        // For example, with usePrecache true and CACHE_ENABLED off, attachListener becomes false,
        // so neither CacheSession nor HttpResponse2 gets a back-reference and only the precache
        // wrapper still receives this adapter.
        if (this.config.usePrecache) {
          attachListener = false;
        }
      }
      MetadataSource baseSrc;
      // A positive cacheSize makes each open create a CacheSession that notifyCacheSinks can
      // reach; otherwise each open creates a plain HTTP source.
      if (this.config.cacheSize > 0) {
        // Copied into a local that is never reassigned, because the lambda cannot capture
        // attachListener, which is reassigned above.
        boolean groupsEnabled = attachListener;
        baseSrc = () ->  {
                CacheEventSink backRef = (groupsEnabled ? CacheEventSink.this : null);
                CacheSession cacheSrc = new CacheSession(userAgent,backRef,config.connectTimeoutMs,config.readTimeoutMs,config.cacheSize);
                // Each open adds one entry, so the set grows with every source the factory
                // creates.
                cacheReferences.add(new WeakReference<CacheSession>(cacheSrc));
                return cacheSrc;
        };
      } else {
        boolean listenerEnabled = attachListener;
        baseSrc = () ->  new HttpResponse2(userAgent,null,(listenerEnabled ? CacheEventSink.this : null),config.connectTimeoutMs,config.readTimeoutMs,true,null);
      }
      MetadataSource factory = baseSrc;
      if (this.config.usePrecache) {
        // Wraps the base source; the nested callback reads eventListener when it fires, so a
        // listener set after building still gets the loading-state and byte-count updates.
        factory = () ->  new PrecacheDataSource(context,baseSrc.get(),CacheEventSink.this.cacheKey,CacheEventSink.this.cacheMode,CacheEventSink.this, (loading,bytesLoaded) -> {
                  PlaybackListener pl = CacheEventSink.this.eventListener;
                  if (pl != null) {
                    pl.notifyLoadState(loading,bytesLoaded);
                  }
        });
      }
      streamSrc = factory;
      // Network mode with bytes left over: they are copied out once and passed with the factory to
      // ByteSourceWrapper; the ByteBuffer.allocate(0) from load has nothing remaining and skips
      // this.
      if (this.dataBuffer != null && this.dataBuffer.remaining() > 0) {
        byte[] bufCopy = new byte[this.dataBuffer.remaining()];
        this.dataBuffer.get(bufCopy);
        streamSrc = new ByteSourceWrapper(factory,bufCopy);
      }
    }
    // A config flag chooses between the two extractor providers.
    stripSrcSel = ConfigManager.getInstance().get(SignalKeyConstants.USE_ALTERNATE_SOURCE).booleanValue() ? AltExtractorsProvider.instance : ExtractorsProvider.instance;
    return new ProgressiveMediaSource(contentUri,streamSrc,stripSrcSel,this.config.bufferSize,AdUtil.mainHandler,this,null,this.config.minBufferSize);
  }

  public final void setRenderersDisabled(boolean disabled) {
    if (this.player == null) {
      return;
    }
    // Covers the two renderers built in the constructor; true disables both, false re-enables
    // both.
    for (int i = 0; i < 2; i++) {
      this.trackSelector.setRendererEnabled(i,disabled ? false : true);
    }
  }
  public final void load(Uri[] uris,String userAgent) {
    // An empty buffer with asBuffer false sends buildMediaSource down the network path, with no
    // buffer copy in either branch.
    loadSources(uris,userAgent,ByteBuffer.allocate(0),false);
  }
  // several URIs are combined into one media source
  public final void loadSources(Uri[] uris,String userAgent,ByteBuffer data,boolean asBuffer) {
    if (this.player == null) {
      return;
    }
    // Stored before building because buildMediaSource drains this buffer. For example, with three
    // URIs and a 100-byte buffer, URI 0 takes all 100 bytes and URIs 1 and 2 find nothing
    // remaining.
    this.dataBuffer = data;
    this.bufferAsData = asBuffer;
    MediaSource mediaSource;
    if (uris.length == 1) {
      mediaSource = this.buildMediaSource(uris[0], userAgent);
    } else {
      MediaSource[] sources = new MediaSource[uris.length];
      for (int i = 0; i < uris.length; i++) {
        sources[i] = this.buildMediaSource(uris[i], userAgent);
      }
      mediaSource = new CompositeMediaSource(sources);
    }
    // The counter rises once per load, no matter how many URIs were combined.
    this.player.setListener(mediaSource);
    activeSourceCount++;
  }
  // detaches from the player and lets it go
  public final void release() {
    // The null check turns a second release into a no-op, so the counter drops once per player.
    if (this.player != null) {
      this.player.removeListener(this);
      this.player.stop();
      this.player.release();
      this.player = null;
      activeSourceCount--;
    }
  }
  // bytes read from the network; 0 while the cache source is in use
  public final long getCurrentPosition() {
    // For example, 5000 bytes transferred with no precache source returns 5000; once a connected
    // precache source is stored, it returns 0 whatever the count.
    return isUsingCache() ? 0L : (long) this.positionMs;
  }
  // with a complete cache: transferred bytes capped at the cached content length, else 0
  public final long getBufferedPosition() {
    if (!isUsingCache()) {
      return 0L;
    }
    // For example, 8000 bytes transferred with a complete cache of 6000 bytes gives 6000; an
    // incomplete cache gives 0.
    return this.cacheSource.isCacheComplete() ? Math.min(this.positionMs,this.cacheSource.getContentLength()) : 0L;
  }
  // total content length: from the cache source if in use, else the summed content-length headers
  public final long getContentLength() {
    if (!isUsingCache()) {
      // Each queued source is removed as it is read, so a repeated call adds only the sources
      // queued since the last call.
      while (!this.pendingResponses.isEmpty()) {
            long previousTotal = this.totalContentLength;
            ResponseHeaderSource source = this.pendingResponses.remove(0);
            long partLength = 0L;
                Map<String,List<String> > headers = source.getResponseHeaders();
                if (headers != null) {
                      for (Map.Entry<String, List<String>> headerEntry : headers.entrySet()) {
                                if (headerEntry == null) {
                                  continue;
                                }
                                try {
                                  // Names are compared through HeaderUtil, the first matching
                                  // entry ends the search, and only the first value of that header
                                  // is parsed.
                                  if (headerEntry.getKey() != null && HeaderUtil.contentLengthEquals("content-length",headerEntry.getKey())
                                      && headerEntry.getValue() != null && headerEntry.getValue().get(0) != null) {
                                    partLength = Long.parseLong(headerEntry.getValue().get(0));
                                    break;
                                  }
                                } catch (NumberFormatException e) {
                                  // unparsable value: keep looking at the other headers
                                }
                      }
                }
            // A source without a parsable content-length adds 0; for example, headers of 1200 and
            // 800 make a total of 2000.
            this.totalContentLength = previousTotal + partLength;
      }
      return this.totalContentLength;
    }
    // Returns the cache's figure instead and leaves the queued HTTP sources untouched.
    return this.cacheSource.getCachedLength();
  }

  @Override
  public final void finalize() throws Throwable {
    // Lowered on finalization rather than on release, so it tracks live objects, not active
    // players.
    --instanceCount;
    if (AdLogger.isLoggingEnabled()) {
      AdLogger.logVerbose("ExoPlayerAdapter finalize " + this);
    }
  }
  public static int getActiveSourceCount() {
    return activeSourceCount;
  }
  public static int getInstanceCount() {
    return instanceCount;
  }
  @Override
  public void onLoadingChanged(boolean loading) {
  }
  @Override
  public void onStateChanged(TrackGroupArray trackGroup,TrackSelectionArray trackSelections) {
  }
  @Override
  public void onComplete() {
  }
  @Override
    public void onMetadata(PlaybackSpeed playbackParameters) {
    }
  @Override
  public void onTimelineChanged(EventRecord timeline,Object manifest) {
  }
  /**
   * Adds the transferred byte count to positionMs, the same way advancePosition does.
   */
  @Override
  public void onErrorCode(Object dataSource,int bytes) {
    this.positionMs += bytes;
  }
  public final int getDroppedFrameCount() {
    return this.droppedFrameCount;
  }
  /**
   * Adds up over the adapter's whole life; load does not reset it.
   */
  @Override
  public void onDroppedFrames(int count,long elapsedMs) {
    this.droppedFrameCount += count;
  }
  public final void advancePosition(DataSource dataSource,int bytesRead) {
    // The data source is ignored; only the byte count is added.
    this.positionMs += bytesRead;
  }
  public final PlaybackControl getPlayer() {
    return this.player;
  }
  // notification sink
  public final void setEventListener(PlaybackListener eventListener) {
    this.eventListener = eventListener;
  }
  public final LoadControl getStateTracker() {
    return this.stateTracker;
  }
  /**
   * Returns the raw byte count, unlike getCurrentPosition, which reports 0 while a connected cache
   * is in use.
   */
  public final long getPositionMs() {
    return this.positionMs;
  }
}

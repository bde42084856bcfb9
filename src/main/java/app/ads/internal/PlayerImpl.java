/*
 * Acts as a player facade that keeps a local copy of playback state and forwards the actual work
 * to an InternalPlayer. Public calls update local fields, notify listeners where needed and
 * forward the request. Results come back as Message codes through a handler bound to the creating
 * thread's looper, and handleMessage applies them and notifies listeners. Two counters,
 * pendingSetSourceCount and pendingOperations, track requests that are not yet acknowledged, so
 * that stale messages do not overwrite newer local state. While operations are pending, position
 * queries answer with the last seek request.
 */
package app.ads.internal;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.internal.ads.zzif;
import com.google.android.gms.internal.ads.zziv;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerImpl implements PlaybackControl {
  private static final String TAG = "ExoPlayerImpl";
  private final MediaRenderer[] renderers;
  private final BaseChannel trackSelector;
  /**
   * A copy-on-write set lets listeners add or remove themselves during a notification loop without
   * a concurrent modification error.
   */
  private final CopyOnWriteArraySet<MediaEventListener> listeners;
  /**
   * This two-slot empty selection is reused whenever track state is reset.
   */
  private final TrackSelectionArray emptyTrackSelectorResult;
  private final TimestampHolder window;
  private final TimedPair period;
  private final InternalPlayer internalPlayer;
  private final Handler eventHandler;

  private boolean playWhenReady;
  /**
   * Starts at 1 and is later replaced only by code-1 messages.
   */
  private int playbackState;
  /**
   * Each setListener call increments this and each code-0 message decrements it. While it is
   * nonzero, code-3 and code-6 messages are ignored because they describe an earlier source.
   */
  private int pendingSetSourceCount;
  /**
   * Each seek increments this, and it is decreased by code-4 messages and by the count carried in
   * code-6 messages. While it is positive, position queries return seekPositionUs and code-5
   * updates are dropped.
   */
  private int pendingOperations;
  private boolean isLoading;
  /**
   * Set when a code-3 message installs track data, so that the next source change knows it must
   * reset that data.
   */
  private boolean timelineChangePending;

  private EventRecord timeline;
  private Object manifest;
  private TrackGroupArray trackGroups;
  private TrackSelectionArray trackSelectionResult;
  private PlaybackSpeed playbackParameters;

  private PlaybackPosition playbackPosition;
  /**
   * Holds the last value passed to seekTo, in milliseconds as given, and is returned by position
   * queries while seeks are pending.
   */
  private long seekPositionUs;

  @SuppressLint("HandlerLeak")
  public PlayerImpl(MediaRenderer[] renderers, BaseChannel trackSelector,
                    LoadControl loadControl, byte[] bytes) {
    String valueOf = String.valueOf(BuildInfo.deviceInfo);
    // The extra 26 characters of capacity cover the fixed prefix and the closing bracket around
    // the device string.
    Log.i(TAG, new StringBuilder(valueOf.length() + 26).append("Init ExoPlayerLib/2.4.2 [").append(valueOf).append("]").toString());

    this.renderers = renderers;

    this.trackSelector = Objects.requireNonNull(trackSelector);
    playWhenReady = false;
    playbackState = 1;
    listeners = new CopyOnWriteArraySet<>();
    emptyTrackSelectorResult = new TrackSelectionArray(new TrackSelection[2], null);
    timeline = EventRecord.EMPTY;
    window = new TimestampHolder();
    period = new TimedPair();
    trackGroups = TrackGroupArray.EMPTY;
    trackSelectionResult = emptyTrackSelectorResult;
    playbackParameters = PlaybackSpeed.DEFAULT;
    // Events are handled on the constructing thread's looper if it has one, and otherwise on the
    // main looper, so listener callbacks run on that thread.
    Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    eventHandler = new PlayerEventHandler(this, looper);
    playbackPosition = new PlaybackPosition(0, 0);
    // The internal player gets the same initial position object, playWhenReady as false, this
    // instance and the event handler it uses to post results back.
    internalPlayer = new InternalPlayer(renderers, trackSelector, loadControl, playWhenReady, 0, eventHandler,
            playbackPosition, this, null);
  }

  @Override
  public void addListener(MediaEventListener listener) {
    listeners.add(listener);
  }

  @Override
  public void removeListener(MediaEventListener listener) {
    listeners.remove(listener);
  }

  @Override
  public int getPlaybackState() {
    return playbackState;
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    // Only a real change is forwarded and reported, and listeners receive it together with the
    // current, unchanged playback state.
    if (this.playWhenReady != playWhenReady) {
      this.playWhenReady = playWhenReady;
      internalPlayer.setPlayWhenReady(playWhenReady);
      for (MediaEventListener listener : listeners) {
        listener.onPlaybackState(playWhenReady, playbackState);
      }
    }
  }

  @Override
  public boolean isPlaying() {
    return playWhenReady;
  }

  @Override
  public void seekTo(long positionMs) {
    getCurrentWindowIndex();
    // Seeking is allowed on an empty timeline, where the target is stored until a timeline
    // arrives, or on a timeline with at least one window; any other case throws zziv.
    if (timeline.isEmpty() || timeline.getWindowCount() > 0) {
      // The counter is raised before forwarding, so position queries return the seek target until
      // the matching code-4 acknowledgement brings it back to zero.
      pendingOperations++;
      if (!timeline.isEmpty()) {
        timeline.getWindow(0, window, false);
        long positionUs = MediaConstants.msToUs(positionMs);
        long durationUs = timeline.getPeriod(0, period, false).timeMillis;
        // -9223372036854775807L marks an unknown duration.
        if (durationUs != -9223372036854775807L) {
          int compared = Long.compare(positionUs, durationUs);
        }
      }
      seekPositionUs = positionMs;
      // The seek always targets window 0 and converts the millisecond argument to microseconds
      // first.
      internalPlayer.seekTo(timeline, 0, MediaConstants.msToUs(positionMs));
      for (MediaEventListener listener : listeners) {
        // Listeners are told right away, before the internal player has acknowledged the seek.
        listener.onComplete();
      }
    } else {
      throw new zziv(timeline, 0, positionMs);
    }
  }

  @Override
  public void setListener(MediaSource source) {
    // Any previous timeline and manifest are cleared first, and listeners are notified only if
    // there was something to clear.
    if (!timeline.isEmpty() || manifest != null) {
      timeline = EventRecord.EMPTY;
      manifest = null;
      for (MediaEventListener listener : listeners) {
        listener.onTimelineChanged(timeline, manifest);
      }
    }
    // Track data installed by an earlier code-3 message is reset to empty, and the selector is
    // given null.
    if (timelineChangePending) {
      timelineChangePending = false;
      trackGroups = TrackGroupArray.EMPTY;
      trackSelectionResult = emptyTrackSelectorResult;
      trackSelector.process(null);
      for (MediaEventListener listener : listeners) {
        listener.onStateChanged(trackGroups, trackSelectionResult);
      }
    }
    // The counter is raised before forwarding, so code-3 and code-6 messages produced for the old
    // source are ignored until code-0 messages bring it back to zero.
    pendingSetSourceCount++;
    internalPlayer.setSource(source, true);
  }

  @Override
  public void prepare() {
    internalPlayer.prepare();
  }

  @Override
  public long getDuration() {
    // An empty timeline yields the same unknown-duration marker used in seekTo; otherwise the
    // window timestamp is converted from microseconds to milliseconds.
    return timeline.isEmpty() ? -9223372036854775807L
            : MediaConstants.usToMs(timeline.getWindow(getCurrentWindowIndex(), window, false).timestamp);
  }

  @Override
  public long getBufferedPosition() {
    // While the timeline is empty or seeks are pending, the stored seek value is returned;
    // otherwise the result comes from the position object's lastTime converted to milliseconds.
    if (!timeline.isEmpty() && pendingOperations <= 0) {
      timeline.getPeriod(playbackPosition.index, period, false);
      long bufferedPositionUs = 0;
      return MediaConstants.usToMs(bufferedPositionUs)
              + MediaConstants.usToMs(playbackPosition.lastTime);
    } else {
      return seekPositionUs;
    }
  }

  @Override
  public void stop() {
    internalPlayer.stop();
    // Drops events already queued, but keeps the acknowledgements (0, 4 and 6) that the pending
    // counters wait for, or they would never reach zero again.
    for (int what : new int[] {1, 2, 3, 5, 7, 8}) {
      eventHandler.removeMessages(what);
    }
  }

  @Override
  public void release() {
    internalPlayer.release();
  }

  @Override
  public void setRepeatMode(int repeatMode) {
    internalPlayer.setRepeatMode(repeatMode);
  }

  @Override
  public void setShuffleMode(int shuffleMode) {
    internalPlayer.setShuffleMode(shuffleMode);
  }

  public int getCurrentWindowIndex() {
    if (timeline.isEmpty() || pendingOperations > 0) {
      return 0;
    }
    timeline.getPeriod(playbackPosition.index, period, false);
    return 0;
  }

  @Override
  public long getCurrentPosition() {
    // Uses the same pending rule as getBufferedPosition, but takes its result from the position
    // object's startTime.
    if (timeline.isEmpty() || pendingOperations > 0) {
      return seekPositionUs;
    }
    timeline.getPeriod(playbackPosition.index, period, false);
    long durationUs = 0;
    return MediaConstants.usToMs(durationUs)
            + MediaConstants.usToMs(playbackPosition.startTime);
  }

  @Override
  public void setMediaSources(PlayerMessage... messages) {
    internalPlayer.sendMessages(messages);
  }

  @Override
  public void addMediaSources(PlayerMessage... messages) {
    // Uses the internal player's blocking send, unlike setMediaSources.
    internalPlayer.blockingSendMessages(messages);
  }

  // Handles the message codes posted by the internal player.
  public void handleMessage(Message message) {
    boolean loading = false;
    switch (message.what) {
      case 1:
        // Code 1 carries the new playback state in arg1.
        playbackState = message.arg1;
        for (MediaEventListener listener : listeners) {
          listener.onPlaybackState(playWhenReady, playbackState);
        }
        return;
      case 2:
        // For code 2, any nonzero arg1 means loading.
        if (message.arg1 != 0) {
          loading = true;
        }
        isLoading = loading;
        for (MediaEventListener listener : listeners) {
          listener.onLoadingChanged(isLoading);
        }
        return;
      case 3:
        // Track results are applied only when no source change is pending; otherwise they belong
        // to a replaced source and are dropped.
        if (pendingSetSourceCount == 0) {
          KeyedValueTuple tuple = (KeyedValueTuple) message.obj;
          timelineChangePending = true;
          trackGroups = tuple.metadata;
          trackSelectionResult = tuple.schema;
          trackSelector.process(tuple.key);
          for (MediaEventListener listener : listeners) {
            listener.onStateChanged(trackGroups, trackSelectionResult);
          }
        }
        return;
      case 4:
        // Code 4 acknowledges one seek, and the position is taken only from the last outstanding
        // one. For example, after two quick seeks the first acknowledgement leaves the count at 1
        // and is ignored. A nonzero arg1 also notifies listeners.
        pendingOperations--;
        if (pendingOperations == 0) {
          playbackPosition = (PlaybackPosition) message.obj;
          if (message.arg1 != 0) {
            for (MediaEventListener listener : listeners) {
              listener.onComplete();
            }
          }
        }
        return;
      case 5:
        // Code-5 position updates are applied only when no seek is outstanding, so they cannot
        // overwrite a pending seek target.
        if (pendingOperations == 0) {
          playbackPosition = (PlaybackPosition) message.obj;
          for (MediaEventListener listener : listeners) {
            listener.onComplete();
          }
        }
        return;
      case 6:
        RequestTuple requestTuple = (RequestTuple) message.obj;
        // Code 6 acknowledges as many seeks as its code field gives, even when the timeline itself
        // is dropped because a source change is pending.
        pendingOperations = pendingOperations - requestTuple.code;
        if (pendingSetSourceCount == 0) {
          timeline = requestTuple.request;
          manifest = requestTuple.value;
          playbackPosition = requestTuple.listener;
          for (MediaEventListener listener : listeners) {
            listener.onTimelineChanged(timeline, manifest);
          }
        }
        return;
      case 7:
        PlaybackSpeed playbackParameters = (PlaybackSpeed) message.obj;
        // Listeners hear only about speeds that are not equal to the current one.
        if (!this.playbackParameters.equals(playbackParameters)) {
          this.playbackParameters = playbackParameters;
          for (MediaEventListener listener : listeners) {
            listener.onMetadata(playbackParameters);
          }
        }
        return;
      case 8:
        zzif ioException = (zzif) message.obj;
        for (MediaEventListener listener : listeners) {
          listener.onError(ioException);
        }
        return;
      case 0:
        // Code 0 acknowledges one setListener call.
        pendingSetSourceCount--;
        return;
      default:
        // Any code not listed here is rejected with an exception.
        throw new IllegalStateException();
    }
  }
}

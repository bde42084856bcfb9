/*
 * Adapts the YouTubePlayer API onto an EmbeddedPlayer remote object. Most methods forward their
 * arguments to an embeddedPlayer call of the same name, and convenience overloads delegate to an
 * indexed form with zeros filled in. Listener setters wrap the app's callback in a stub that
 * forwards events. A RemoteException from any embeddedPlayer call is not returned to callers; a
 * new q built from it is thrown instead. The connection client is touched only in setReleased,
 * which releases the player, sends setFullscreen and then disconnects.
 */
package app.youtube.thumbnail.loader;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.youtube.player.internal.q;

import app.youtube.thumbnail.YouTubePlayer;

import java.util.List;

public final class RemotePlayerProxy implements YouTubePlayer {

    /**
     * Used only by setReleased; set once in the constructor and never reassigned.
     */
    private PlaylistServiceClient connectionClient;
    /**
     * Target of every remote call in this class. The proxy holds no player state of its own, so
     * each getter is a fresh cross-process call.
     */
    private EmbeddedPlayer embeddedPlayer;

    public RemotePlayerProxy(PlaylistServiceClient connectionClient, EmbeddedPlayer embeddedPlayer) {
        this.connectionClient = Preconditions2.checkNotNullWithMessage(connectionClient, "connectionClient cannot be null");
        this.embeddedPlayer = Preconditions2.checkNotNullWithMessage(embeddedPlayer, "embeddedPlayer cannot be null");
    }

    @Override
    public void seekTo(int millis) {
        // Only RemoteException is caught; any other runtime exception from embeddedPlayer reaches
        // the caller unchanged. The same try/catch shape is repeated around each embeddedPlayer
        // call below.
        try {
            this.embeddedPlayer.seekTo(millis);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void setPlaybackListener(final YouTubePlayer.PlayerStateCallback callback) {
        try {
            // Each call hands embeddedPlayer a new stub that forwards every playback event to
            // callback; only onError changes its argument.
            this.embeddedPlayer.setPlaybackListener(new PlayerCallbacks.Stub() {
                @Override
                public void onLoading() {
                    callback.onLoading();
                }

                @Override
                public void onAdStarted() {
                    callback.onAdStarted();
                }

                @Override
                public void onLoaded(String videoId) {
                    callback.onLoaded(videoId);
                }

                @Override
                public void onVideoStarted() {
                    callback.onVideoStarted();
                }

                @Override
                public void onVideoEnded() {
                    callback.onVideoEnded();
                }

                @Override
                public void onError(String reasonName) {
                    // The player reports errors by enum constant name. valueOf throws
                    // IllegalArgumentException for a name this enum lacks and NullPointerException
                    // for null, and both cases map to UNKNOWN. So a name such as "NEW_REASON"
                    // still reaches the callback, as UNKNOWN, instead of failing inside the binder
                    // call.
                    YouTubePlayer.ErrorReason reason;
                    try {
                        reason = YouTubePlayer.ErrorReason.valueOf(reasonName);
                    } catch(IllegalArgumentException ignored) {
                        reason = YouTubePlayer.ErrorReason.UNKNOWN;
                    } catch(NullPointerException ignored) {
                        reason = YouTubePlayer.ErrorReason.UNKNOWN;
                    }

                    callback.onError(reason);
                }
            });
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void setAutoplay(boolean autoplay) {
        try {
            this.embeddedPlayer.setAutoplay(autoplay);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void loadVideo(String id) {
        // Starts at offset 0: loadVideo("abc") becomes embeddedPlayer.loadVideoAt("abc", 0).
        this.loadVideoAt(id, 0);
    }

    @Override
    public void loadVideos(List<String> ids) {
        this.cueVideosAt(ids, 0, 0);
    }

    @Override
    public void cueVideo(String id) {
        // The player's two-argument id calls take one video; its three-argument ones take a playlist
        // and an index into it.
        this.loadPlaylistAt(id, 0);
    }

    @Override
    public void loadVideoAt(String id, int start) {
        try {
            this.embeddedPlayer.loadVideoAt(id, start);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void cueVideoAt(String id, int index, int start) {
        try {
            this.embeddedPlayer.cueVideoAt(id, index, start);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void setVolume(int volume) {
        try {
            this.embeddedPlayer.setVolume(volume);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void cueVideos(List<String> ids) {
        this.cuePlaylistAt(ids, 0, 0);
    }

    @Override
    public void cueVideosAt(List<String> ids, int index, int start) {
        try {
            this.embeddedPlayer.cueVideosAt(ids, index, start);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void setDisplayMode(int mode) {
        try {
            this.embeddedPlayer.setDisplayMode(mode);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void setOrientation(int orientation) {
        try {
            this.embeddedPlayer.setOrientation(orientation);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void setPlayerEventListener(final YouTubePlayer.PlayerEventListener listener) {
        try {
            // As with setPlaybackListener, the stub forwards each of the five player events to
            // listener with the same arguments.
            this.embeddedPlayer.setPlayerEventListener(new PlayerEventCallbacks.Stub() {
                @Override
                public void onPlaying() {
                    listener.onPlaying();
                }

                @Override
                public void onPaused() {
                    listener.onPaused();
                }

                @Override
                public void onBuffering(boolean buffering) {
                    listener.onBuffering(buffering);
                }

                @Override
                public void onStopped() {
                    listener.onStopped();
                }

                @Override
                public void onSeekTo(int millis) {
                    listener.onSeekTo(millis);
                }
            });
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void loadPlaylistAt(String id, int start) {
        try {
            this.embeddedPlayer.loadPlaylistAt(id, start);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public int getDurationMillis() {
        try {
            return this.embeddedPlayer.getDurationMillis();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void cuePlaylist(String id) {
        this.cueVideoAt(id, 0, 0);
    }

    @Override
    public void cuePlaylistAt(List<String> ids, int index, int start) {
        try {
            this.embeddedPlayer.cuePlaylistAt(ids, index, start);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public int getVolume() {
        try {
            return this.embeddedPlayer.getVolume();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void setShuffle(boolean shuffle) {
        try {
            this.embeddedPlayer.setShuffle(shuffle);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void setAnnotationsVisible(boolean visible) {
        try {
            this.embeddedPlayer.setAnnotationsVisible(visible);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void setFullscreenListener(final YouTubePlayer.PlaylistCallback callback) {
        try {
            this.embeddedPlayer.setFullscreenListener(new PlaylistEventListener.PlaylistEventListenerStub() {
                @Override
                public void onPlaylistLoaded() {
                    callback.onPrevious();
                }

                @Override
                public void onPlaylistNavigated() {
                    callback.onNext();
                }

                @Override
                public void onPlaylistEnded() {
                    callback.onPlaylistEnded();
                }
            });
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void loadPlaylistFrom(String id, int index, int start) {
        try {
            this.embeddedPlayer.loadPlaylistFrom(id, index, start);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void loadPlaylist(String id) {
        // Convenience form: loadPlaylist("PL1") becomes loadPlaylistFrom("PL1", 0, 0), with index
        // 0 and start 0.
        this.loadPlaylistFrom(id, 0, 0);
    }

    @Override
    public void setPlayerStyle(YouTubePlayer.PlayerStyle style) {
        try {
            // The style crosses the binder as its enum constant name, so renaming a PlayerStyle
            // constant changes the string the player receives. A null style fails with
            // NullPointerException before any remote call.
            this.embeddedPlayer.setPlayerStyle(style.name());
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void setFullscreenChangeListener(final YouTubePlayer.FullscreenCallback listener) {
        try {
            // Registers a one-method stub; each fullscreen change the player reports is passed to
            // listener with its boolean unchanged.
            this.embeddedPlayer.setFullscreenChangeListener(new OnFullscreenListener.OnFullscreenListenerStub() {
                @Override
                public void onFullscreen(boolean fullscreen) {
                    listener.onFullscreen(fullscreen);
                }
            });
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public View getPlayerView() {
        try {
            // getView returns a wrapped handle, not a View. bundleProvider.unwrap recovers the
            // object, and the cast throws ClassCastException if it is not a View.
            return (View) bundleProvider.unwrap(this.embeddedPlayer.getView());
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    /**
     * Order matters: the player is released first, then setFullscreen(released) goes to the
     * connection client, and then the client is disconnected. With a connected
     * PlayerServiceClient, setFullscreen sets its released flag, so its disconnect doesn't send
     * setFullscreen again. If embeddedPlayer.release throws, q is thrown before the client is
     * touched, and disconnect is skipped.
     */
    public void setReleased(boolean released) {
        try {
            this.embeddedPlayer.release(released);
            this.connectionClient.setFullscreen(released);
        } catch (RemoteException e) {
            throw new q(e);
        }

        this.connectionClient.disconnect();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        try {
            this.embeddedPlayer.onConfigurationChanged(newConfig);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns the player's own answer about whether the key was consumed; onKeyUp below works
        // the same way.
        try {
            return this.embeddedPlayer.onKeyDown(keyCode, event);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public boolean restoreInstanceState(Bundle savedInstanceState) {
        try {
            return this.embeddedPlayer.restoreInstanceState(savedInstanceState);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public void onResume() {
        // Lifecycle forwarders such as this one keep no state and check nothing here. The order in
        // which the host calls onResume, onPause, onStop and onDestroy is therefore exactly the
        // order the player sees.
        try {
            this.embeddedPlayer.onResume();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public void onPause() {
        try {
            this.embeddedPlayer.onPause();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public void setFullscreenMode(boolean fullscreen) {
        try {
            this.embeddedPlayer.setFullscreenMode(fullscreen);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        try {
            return this.embeddedPlayer.onKeyUp(keyCode, event);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public void onStop() {
        try {
            this.embeddedPlayer.onStop();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public void onDestroy() {
        try {
            this.embeddedPlayer.onDestroy();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public void onBackPressed() {
        try {
            this.embeddedPlayer.onBackPressed();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public void onTrimMemory() {
        try {
            this.embeddedPlayer.onTrimMemory();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    public Bundle saveInstanceState() {
        // Returns whatever Bundle the player produces; restoreInstanceState is the counterpart
        // that sends a Bundle back.
        try {
            return this.embeddedPlayer.saveInstanceState();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public int getCurrentTimeMillis() {
        try {
            // Read live on each call, like getDurationMillis; nothing is cached between calls.
            return this.embeddedPlayer.getCurrentTimeMillis();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public boolean hasNext() {
        try {
            // Answered by the player. This proxy tracks no playlist position, so hasNext and
            // hasPrevious reflect whatever the player reports at call time.
            return this.embeddedPlayer.hasNext();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public boolean hasPrevious() {
        try {
            return this.embeddedPlayer.hasPrevious();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public boolean isPlaying() {
        try {
            return this.embeddedPlayer.isPlaying();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void next() {
        // No hasNext check is made first, so what happens when next is called at the end of a
        // playlist is left to the player.
        try {
            this.embeddedPlayer.next();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void pause() {
        try {
            this.embeddedPlayer.pause();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void play() {
        try {
            this.embeddedPlayer.play();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void previous() {
        try {
            this.embeddedPlayer.previous();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    @Override
    public void release() {
        // Equivalent to setReleased(true): releases the player, sends setFullscreen(true) to the
        // connection client and disconnects it.
        this.setReleased(true);
    }
}

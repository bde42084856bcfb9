package app.youtube.thumbnail.loader;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.KeyEvent;

import java.util.List;

/**
 * The player that the service embeds in an activity, reached through its binder. Its calls are
 * those RemotePlayerProxy forwards.
 */
public interface EmbeddedPlayer extends IInterface {
    void seekTo(int millis) throws RemoteException;

    void setPlaybackListener(PlayerCallbacks callbacks) throws RemoteException;

    void setAutoplay(boolean autoplay) throws RemoteException;

    void loadVideoAt(String videoId, int startMillis) throws RemoteException;

    void cueVideoAt(String videoId, int index, int startMillis) throws RemoteException;

    void setVolume(int volume) throws RemoteException;

    void cueVideosAt(List<String> videoIds, int index, int startMillis) throws RemoteException;

    void setDisplayMode(int mode) throws RemoteException;

    void setOrientation(int orientation) throws RemoteException;

    void setPlayerEventListener(PlayerEventCallbacks callbacks) throws RemoteException;

    void loadPlaylistAt(String playlistId, int startMillis) throws RemoteException;

    int getDurationMillis() throws RemoteException;

    void cuePlaylistAt(List<String> videoIds, int index, int startMillis) throws RemoteException;

    int getVolume() throws RemoteException;

    void setShuffle(boolean shuffle) throws RemoteException;

    void setAnnotationsVisible(boolean visible) throws RemoteException;

    void setFullscreenListener(PlaylistEventListener listener) throws RemoteException;

    void loadPlaylistFrom(String playlistId, int index, int startMillis) throws RemoteException;

    void setPlayerStyle(String style) throws RemoteException;

    void setFullscreenChangeListener(OnFullscreenListener listener) throws RemoteException;

    ObjectWrapper getView() throws RemoteException;

    void release(boolean finishing) throws RemoteException;

    void onConfigurationChanged(Configuration newConfig) throws RemoteException;

    boolean onKeyDown(int keyCode, KeyEvent event) throws RemoteException;

    boolean restoreInstanceState(Bundle state) throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void setFullscreenMode(boolean fullscreen) throws RemoteException;

    boolean onKeyUp(int keyCode, KeyEvent event) throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onBackPressed() throws RemoteException;

    void onTrimMemory() throws RemoteException;

    Bundle saveInstanceState() throws RemoteException;

    int getCurrentTimeMillis() throws RemoteException;

    boolean hasNext() throws RemoteException;

    boolean hasPrevious() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void next() throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void previous() throws RemoteException;
}

/*
 * Declares the contract for a video player used by ad views. It covers playback control, media
 * settings such as the source, looping, mute and video size, listener and callback registration,
 * and a wide initialize call that wires in click, overlay, event, dispatch, storage and inspector
 * collaborators.
 */
package app.ads.internal;

import android.net.Uri;

import androidx.annotation.Nullable;

import ads.client.api.loader.Dispatcher;
import app.ads.overlay.OverlayCallback;
import app.ads.overlay.OverlayLifecycleListener;

public interface PlayerControl extends ClickListener {
    void setMuted(boolean muted);

    void setRenderer(CookieStateListener renderer);

    void setLooping(boolean looping);

    void onSizeChanged(int width, int height);

    /** The ad view's position on screen in dp, as MraidBridge last sent it to the creative. */
    void setDefaultPosition(int x, int y);

    void prepare();

    boolean isPlaying();

    void start();

    void setVideoSize(int width, int height, boolean fullSize);

    void stop();

    void pause();

    /**
     * Every collaborator passed here is marked nullable, so an implementation must cope with any
     * of them being absent; only enabled is a plain flag.
     */
    void initialize(@Nullable ClickListener clickListener, @Nullable ConnectionState connectionState,
            @Nullable OverlayLifecycleListener overlayListener, @Nullable StringEventListener eventForwarder,
            @Nullable OverlayCallback overlayCallback, boolean enabled, @Nullable ToggleState toggleState,
            @Nullable Dispatcher dispatcher, @Nullable AdOverlayCallback adOverlayCallback,
            @Nullable WebViewBridge webViewBridge, @Nullable EventQueue databaseWriter,
            @Nullable StringTaskDispatcher taskDispatcher, @Nullable RequestBuilder2 requestBuilder,
            @Nullable ResultCallback3 resultCallback, @Nullable InspectorEventHandler inspectorCallback);

    void setListener(CookieStateListener listener);

    void setCallback(VoidTask callback);

    void release();

    void setSource(Uri source);

    Dispatcher getSourceFactory();
}

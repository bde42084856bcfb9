package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import ads.compat.AdUtil;
import app.ads.internal.PerformanceRecorder;
import app.ads.internal.PeriodicRunner;
import app.ads.internal.SurfaceCallback;
import app.ads.internal.SurfaceDestroyedNotifier;
import app.ads.internal.UnderlayHost;
import app.ads.internal.UnderlayListener;
import app.ads.internal.VisibilityNotifier;

/**
 * The video underlay: a view placed behind the ad web view's content (VideoUnderlayController adds
 * it at index 0) that holds the video surface and tells the page of its surface, window
 * visibility and time through the host's "onVideoEvent" messages.
 */
public final class zzbdf extends FrameLayout implements zzbcy {
    private final UnderlayHost host;
    private final int value;
    private final boolean flag;
    private final PerformanceRecorder recorder;
    private final UnderlayListener listener;
    private final TextureView surface;
    private final PeriodicRunner ticker = new PeriodicRunner(this);
    private long playedMs;
    private long resumedAt = -1;

    public zzbdf(Context context, UnderlayHost host, int value, boolean flag, PerformanceRecorder recorder,
            UnderlayListener listener) {
        super(context);
        this.host = host;
        // chosen: value and flag are kept as given; nothing in the tree reads them back
        this.value = value;
        this.flag = flag;
        this.recorder = recorder;
        this.listener = listener;
        this.surface = new TextureView(context);
        addView(surface, new FrameLayout.LayoutParams(-1, -1));
        surface.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                AdUtil.mainHandler.post(new SurfaceCallback(zzbdf.this));
                resumedAt = SystemClock.elapsedRealtime();
                ticker.start();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                stopClock();
                AdUtil.mainHandler.post(new SurfaceDestroyedNotifier(zzbdf.this));
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    /** Places the underlay inside its container: left/top offsets and the box up to right/bottom. */
    public final void OooOOo0(int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(right - left, bottom - top);
        params.setMargins(left, top, 0, 0);
        setLayoutParams(params);
        requestLayout();
    }

    /** Pauses: the time stops and the page hears "pause". */
    public final void OooOo0() {
        stopClock();
        OooOO0o(this, "pause");
    }

    public final void OooOOOo(int color) {
        setBackgroundColor(color);
    }

    /** Releases the surface and stops the time updates. */
    public final void OooO() {
        stopClock();
        removeView(surface);
    }

    /** One time update (PeriodicRunner, every 250 ms while the surface lives). */
    public final void OooOO0() {
        // chosen: the time is the seconds the surface has been shown, less the paused spans
        long shown = playedMs + (resumedAt >= 0 ? SystemClock.elapsedRealtime() - resumedAt : 0);
        OooOO0o(this, "timeupdate", "time", String.valueOf(shown / 1000f));
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        AdUtil.mainHandler.post(new VisibilityNotifier(this, visibility == VISIBLE));
    }

    private void stopClock() {
        if (resumedAt >= 0) {
            playedMs += SystemClock.elapsedRealtime() - resumedAt;
            resumedAt = -1;
        }
        ticker.stop();
    }

    /** Sends {event, name/value pairs} to the page as "onVideoEvent" (chosen message name). */
    public static void OooOO0o(zzbdf view, String event, String... params) {
        Map<String, String> map = new HashMap<>();
        map.put("event", event);
        for (int i = 0; i + 1 < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        view.host.notifyMapEvent("onVideoEvent", map);
    }
}

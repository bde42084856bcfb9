/*
 * Manages at most one zzbdf underlay view inside a container on behalf of an ad web view host.
 * createUnderlay builds the underlay once, inserts it at the back of the container so it fills it,
 * and sets its bounds. The other methods adjust bounds, pause, set the background color or destroy
 * it, and each does nothing when no underlay exists. Every method except createUnderlay checks
 * that it runs on the main thread. onDestroy clears the reference, so a later createUnderlay can
 * build a new underlay.
 */
package app.ads.internal;

import android.content.Context;
import android.view.ViewGroup;

import app.client.events.Preconditions3;
import com.google.android.gms.internal.ads.zzbdf;

public final class VideoUnderlayController {
    private final Context context;
    private final ViewGroup container;
    private final UnderlayHost host;
    private zzbdf underlayView;

    public VideoUnderlayController(Context context, ViewGroup container, AdWebView2 adWebView) {
        // Uses the application context when one is available, and otherwise the given context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.container = container;
        this.host = adWebView;
        this.underlayView = null;
    }

    public final void setUnderlayBounds(int left, int top, int right, int bottom) {
        Preconditions3.checkMainThread("The underlay may only be modified from the UI thread.");
        zzbdf underlay = this.underlayView;
        if (underlay != null) {
            underlay.OooOOo0(left, top, right, bottom);
        }
    }

    public final void createUnderlay(int left, int top, int right, int bottom, int value, boolean flag, UnderlayListener listener) {
        // Returns early when an underlay already exists, so repeated calls keep the first view and
        // its settings.
        if (this.underlayView != null) {
            return;
        }
        PerformanceMarker.mark(this.host.getPerformanceData().getRecorder(), this.host.getBaseMarker(), "vpr2");
        UnderlayHost hostRef;
        zzbdf underlay = this.underlayView = new zzbdf(this.context, hostRef = this.host, value, flag, hostRef.getPerformanceData().getRecorder(), listener);
        // Index 0 places the underlay behind the existing children, and -1 is MATCH_PARENT for
        // both width and height.
        this.container.addView(underlay, 0, new ViewGroup.LayoutParams(-1, -1));
        this.underlayView.OooOOo0(left, top, right, bottom);
        this.host.setUnderlayState(false);
    }

    public final zzbdf getAdVideoUnderlay() {
        Preconditions3.checkMainThread("getAdVideoUnderlay must be called from the UI thread.");
        return this.underlayView;
    }

    public final void onPause() {
        Preconditions3.checkMainThread("onPause must be called from the UI thread.");
        zzbdf underlay = this.underlayView;
        if (underlay != null) {
            underlay.OooOo0();
        }
    }

    public final void setPlayerBackgroundColor(int color) {
        Preconditions3.checkMainThread("setPlayerBackgroundColor must be called from the UI thread.");
        zzbdf underlay = this.underlayView;
        if (underlay != null) {
            underlay.OooOOOo(color);
        }
    }

    public final void onDestroy() {
        Preconditions3.checkMainThread("onDestroy must be called from the UI thread.");
        zzbdf underlay = this.underlayView;
        if (underlay != null) {
            underlay.OooO();
            // Removes the view from the container and drops the reference after calling OooO on
            // it, so later calls find no underlay.
            this.container.removeView(this.underlayView);
            this.underlayView = null;
        }
    }
}

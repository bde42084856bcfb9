/*
 * RelativeLayout that passes every intercepted touch to a click tracker unless touchBlocked is
 * set, and always returns false so the touch still reaches child views. The tracker is built from
 * the context and url, then given the caller and click-signal strings.
 */
package app.ads.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import com.google.android.gms.ads.internal.util.zzak;

@Keep
public final class OverlayTouchLayout extends RelativeLayout {

    @Keep
    public boolean touchBlocked;

    @Keep
    public final zzak clickTracker;

    public OverlayTouchLayout(Context context, String url, String caller, String clickSignals) {
        super(context);
        this.clickTracker = new zzak(context, url);
        this.clickTracker.OooO0Oo(caller);
        this.clickTracker.OooO0OO(clickSignals);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        if (!this.touchBlocked) {
            this.clickTracker.OooO00o(e);
        }
        return false;
    }
}

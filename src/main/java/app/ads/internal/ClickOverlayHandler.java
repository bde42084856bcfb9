/*
 * Passes overlay touches and click reports on to a native ad view bridge, and exposes the bridge's
 * ad JSON. A report becomes a click on the container when the bridge holds a view for a known
 * asset id.
 */
package app.ads.internal;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class ClickOverlayHandler implements TouchReporter {
    public final NativeAdViewBridge clickHandler;
    public final ViewGroup container;

    public ClickOverlayHandler(final AdViewBinder managed, final NativeAdViewBridge bridge, final ViewGroup container) {
        this.clickHandler = bridge;
        this.container = container;
    }

    @Override
    public void onTouch(MotionEvent event) {
        // The touch is forwarded with no source view.
        clickHandler.onTouch(null, event);
    }

    // Forwards a click on the container once any known asset view is registered.
    @Override
    public void report() {
        Iterator iterator = NativeAdViewDelegate.ASSET_IDS.iterator();
        Object o;
        Map<String, WeakReference<View>> mMap = clickHandler.getAssetViewsForSignals();
        // Without an asset map, no click is sent.
        if (mMap == null) {
            return;
        }
        // Stops at the first id found, so one report sends at most one click.
        while (iterator.hasNext()) {
            o = iterator.next();
            if (mMap.get(o) != null){
                clickHandler.onClick(container);
                return;
            }
        }
    }

    @Override
    public JSONObject getJson() {
        return clickHandler.getNativeAdJson();
    }
}

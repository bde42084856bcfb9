package app.ads.internal;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * What NativeAdImpl hands its view registration, click, impression and state calls to (the
 * native ad's controller); the argument types are those of NativeAdImpl's calls.
 */
// As a TaskTarget it is the destroy task NativeAdImpl.onDestroy queues (DelegatingRunnable).
public interface AdActionsHandler extends TaskTarget {
    // Chosen: the bound ad view is passed as touch listener, then as click listener.
    void registerViews(View adView, Map<String, WeakReference<View>> signalAssets, Map<String, WeakReference<View>> assets,
            View.OnTouchListener touchListener, View.OnClickListener clickListener);

    void unregisterViews(View adView, Map<String, WeakReference<View>> jsAssets);

    void reset();

    void recordImpression();

    void reportAction(String action);

    boolean restore(Bundle state);

    void save(Bundle state);

    void update(Bundle state);

    void registerClickTracking(View view, View clickedView, Map<String, WeakReference<View>> assets,
            Map<String, WeakReference<View>> signalAssets, boolean custom);

    void handleTouch(View view, MotionEvent event, View clickedView);

    void setAdEventListener(ICustomTemplateEventListener listener);

    void startTracking(View view, Map<String, WeakReference<View>> assets, Map<String, WeakReference<View>> signalAssets);

    JSONObject collectClickData(View view, Map<String, WeakReference<View>> assets, Map<String, WeakReference<View>> signalAssets);

    void releaseView(View view);

    void clearTracking();

    void setVideoController(@Nullable MuteThisAdReason reason);

    void release();

    void setDelegate(MuteThisAdListener listener);

    void recordCustomClick(View adView, Map<String, WeakReference<View>> jsAssets, Map<String, WeakReference<View>> signalAssets,
            boolean imageView);

    boolean hasBeenTracked();
}

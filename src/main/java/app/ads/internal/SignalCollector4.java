/*
 * Declares signal operations: string-returning collection and generation calls that take a Context
 * plus an ad unit id, View or Activity, a version query, and scroll, touch and view-tracking
 * inputs.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface SignalCollector4 {
    String collectSignals(Context context, String adUnitId, View view);

    String collectSignalsWithActivity(Context context, String adUnitId, View view, Activity activity);

    String generateSignals(Context context, View view, Activity activity);

    String getVersion(Context context);

    void onScroll(int eventType, int left, int top);

    void onTouch(MotionEvent event);

    void trackView(View view);
}

package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzeav;

/**
 * The active signal program AdSignalManager asks for signals (SignalsAdapter implements it).
 */
public interface SignalSource {
    void recordTouchEvent(String name, MotionEvent event) throws zzeav;

    String getSignals(Context context, String name);

    String getSignalsWithView(Context context, String name, View view, Activity activity);

    String getSignalsWithViewAndText(Context context, String name, String text, View view, Activity activity);
}

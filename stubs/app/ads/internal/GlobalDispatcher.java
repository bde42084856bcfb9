// Stand-in for the ads' signal collection engine (hidden in the ads service: it collects nothing).
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzge;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the ads' signal collection engine (BiddingSignalsProvider's base). Its work, the
 * collection of device and touch signals, is hidden in the ads service and is not rebuilt here:
 * register hands back the one engine (getInstance/getInitializer give the same), which collects
 * nothing, and the error reporter logs what the background tasks (codes 2019-2022) report.
 * As a SignalCollector4 (what SignalCollector and AuthProvider hold it as) it answers empty signals.
 * createCallables hands back none of the engine's own signal tasks (BiddingSignalsProvider adds
 * its advertising ID task to that list).
 */
public class GlobalDispatcher implements SignalCollector4 {
    private static final String TAG = "Ads";
    private static final ErrorReporter ERROR_REPORTER = new ErrorReporter();
    private static GlobalDispatcher engine;

    protected final boolean adStateProvider;

    protected GlobalDispatcher(Context context, String adUnitId, boolean enabled, int version) {
        this.adStateProvider = enabled;
    }

    public static synchronized GlobalDispatcher register(String adUnitId, Context context, boolean enabled, int version) {
        if (engine == null) {
            engine = new GlobalDispatcher(context, adUnitId, enabled, version);
        }
        return engine;
    }

    public static void initialize(Context context, boolean enabled) {
    }

    public static synchronized GlobalDispatcher getInstance() {
        return engine;
    }

    public static GlobalDispatcher getInitializer() {
        return getInstance();
    }

    public static ErrorReporter getErrorReporter() {
        return ERROR_REPORTER;
    }

    public void initialize(Context context) {
    }

    public List<Callable<Void>> createCallables(zzge source, Context context, EventBuilder3 builder, AdMessage message) {
        return new ArrayList<>();
    }

    public void collectSignals(Context context, String adUnitId, View view, Activity activity) {
    }

    public void trackView(Context context, View view, Activity activity) {
    }

    public void dispatchTouch(MotionEvent event) {
    }

    @Override
    public String collectSignals(Context context, String adUnitId, View view) {
        return "";
    }

    @Override
    public String collectSignalsWithActivity(Context context, String adUnitId, View view, Activity activity) {
        return "";
    }

    @Override
    public String generateSignals(Context context, View view, Activity activity) {
        return "";
    }

    @Override
    public String getVersion(Context context) {
        return "";
    }

    @Override
    public void onScroll(int eventType, int left, int top) {
    }

    @Override
    public void onTouch(MotionEvent event) {
        dispatchTouch(event);
    }

    @Override
    public void trackView(View view) {
    }

    public static final class ErrorReporter {
        public void reportError(int code, long duration, Exception cause) {
            Log.w(TAG, "Signal task " + code + " failed after " + duration + " ms", cause);
        }
    }
}

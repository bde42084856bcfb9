/*
 * Starts a native ad signal task for a request and config, points the forwarding native listener
 * at a click listener bound to that task, and returns the task's result.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

public final class NativeAdLoader2 {
    private final Context context;
    private final SignalGenerator signalGenerator;

    public final Object loadNativeAd(AdRefPair adRequest, NetworkClient adConfig, View view, ForwardingNativeListener forwardingNativeListener) {
        EmptyListenerHandler listenerHandler = new EmptyListenerHandler(this, EmptyListeners.NONE);
        ComponentBase signalTask = this.signalGenerator.createSignalTask(new AppModule(adRequest, adConfig, null), listenerHandler);
        // The delegate is set before the result is fetched, so the forwarding listener already
        // targets this task when loadNativeAd returns.
        forwardingNativeListener.setDelegate(new AdClickListener2(this, signalTask));
        return signalTask.getResult();
    }

    public NativeAdLoader2(Context context2, SignalGenerator signalGenerator2) {
        this.context = context2;
        this.signalGenerator = signalGenerator2;
    }
}

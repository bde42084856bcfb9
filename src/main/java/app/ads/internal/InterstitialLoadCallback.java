/*
 * Takes the outcome of an interstitial load future and turns it into registry updates and listener
 * calls, both made under the AdRegistry lock. On failure it maps the throwable to an error,
 * dispatches and logs it, then calls onError; on success it passes the loaded ad to onSuccess.
 * When the enabledFlag setting is on, each path also queues two follow-up tasks on the registry's
 * executor.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

public final class InterstitialLoadCallback implements FutureCallback {
    public final SignalGenerator adInfo;
    public final AdRegistry loader;
    public final AdLoadCallback3 listener;

    public InterstitialLoadCallback(AdRegistry adRegistry, AdLoadCallback3 adLoadCallback3, SignalGenerator signalGenerator) {
        this.loader = adRegistry;
        this.listener = adLoadCallback3;
        this.adInfo = signalGenerator;
    }

    public final void onFailure(Throwable th) {
        zzym buildError = this.adInfo.getSignalFuture().mapError(th);
        // Both callback methods take the same registry lock, so the pending reset, dispatch and
        // listener call cannot interleave with the other result path.
        synchronized (this.loader) {
            AdRegistry.setPending(this.loader, null);
            this.adInfo.getSignalSource().dispatchEvent(buildError);
            SignalKeys<Boolean> booleanSignalKey = SignalKeyConstants.enabledFlag;
            if (ConfigManager.getInstance().get(booleanSignalKey).booleanValue()) {
                AdRegistry.getExecutor(this.loader).execute(new ResponseDispatchTask(this, buildError));
                AdRegistry.getExecutor(this.loader).execute(new ResponseDispatchTask2(this, buildError));
            }
            ErrorLogger.log(buildError.OooooOo, th, "InterstitialAdLoader.onFailure");
            this.listener.onError();
        }
    }

    public final void onSuccess(Object loadedAd) {
        LoadedAd loadedAd2 = (LoadedAd) loadedAd;
        synchronized (this.loader) {
            AdRegistry.setPending(this.loader, null);
            SignalKeys<Boolean> booleanSignalKey = SignalKeyConstants.enabledFlag;
            if (ConfigManager.getInstance().get(booleanSignalKey).booleanValue()) {
                // With the flag on, the registry's pending value and callback are copied onto the
                // loaded ad's session state before the listener sees the ad.
                EventHandler sessionState = loadedAd2.getSessionState();
                sessionState.setPending(AdRegistry.getPending(this.loader));
                sessionState.setCallback(AdRegistry.getCallback(this.loader));
            }
            this.listener.onSuccess(loadedAd2);
            // The flag is read again after the listener call, so whether the two flush tasks run
            // depends on the setting at that moment.
            if (ConfigManager.getInstance().get(booleanSignalKey).booleanValue()) {
                AdRegistry.getExecutor(this.loader).execute(new DeferredFlushRunnable(this));
                AdRegistry.getExecutor(this.loader).execute(new FlushRunnable(this));
            }
        }
    }
}

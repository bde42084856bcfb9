/*
 * Manages one ad's load-and-show cycle. loadAd checks the request on the main thread and hands it
 * to adRequester. onShow stamps a start time and may arm a PausableScheduler. Close, timeout and
 * overlay callbacks all lead to notifyLoadFinished, which the loading flag lets through once per
 * load; it passes the elapsed time and a reason code to the listener and then destroys the
 * listener. loadAd swaps in a new flag to re-arm it, and the timeout task, start time and listener
 * are shared state read under the object's lock. Many of the other interface methods return null
 * or false, or do nothing.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.ads.overlay.OverlayLifecycleListener;
import app.dynamic.fragment.ObjectWrapper;
import app.util.core.Marked;
import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;
import app.client.events.Preconditions3;

import com.google.android.gms.internal.ads.zzacn;
import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzd;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

public final class AdViewManager extends AdManagerBase implements OverlayLifecycleListener, AdViewContract {
    private final AdsComponent scheduler;
    /**
     * Flips to true on the first finish report, so later calls to notifyLoadFinished return early.
     * loadAd installs a new instance instead of resetting this one, so the field is not final.
     */
    private AtomicBoolean loading = new AtomicBoolean();
    private final String adUnitId;

    @Nullable
    @GuardedBy("this")
    public AppOpenAdVariant adListener;

    @Nullable
    @GuardedBy("this")
    private PausableScheduler timeoutTask;

    /**
     * -1 means onShow has not stamped a start time yet, and notifyLoadFinished then reports -1
     * instead of an elapsed time.
     */
    @GuardedBy("this")
    private long loadStartTime = -1;

    private final AdRequestBuilder11 adRequester;
    private final Context context;
    private final RequestHelper requestHelper;

    public AdViewManager(AdsComponent scheduler, Context context, String adUnitId, AdRequestBuilder11 adRequester, RequestHelper requestHelper) {
        this.scheduler = scheduler;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequester = adRequester;
        this.requestHelper = requestHelper;
        // The helper gets a reference to this manager as soon as it is built, before any load
        // starts.
        requestHelper.register(this);
    }

    /**
     * Reports the end of a load once per flag: compareAndSet lets only the first caller through.
     * It then tells the helper, cancels any armed timeout, passes the elapsed time and code f to
     * the listener, and runs destroy(), which carries the main-thread check. Example:
     * loadStartTime 1000 and elapsedRealtime 4500 give onRefresh(3500, f).
     */
    private final synchronized void notifyLoadFinished(final int f) {
        if (!loading.compareAndSet(false, true)) {
            return;
        }
        requestHelper.onFinished();

        // Cancelling here keeps an armed timeout from firing after the load has already finished.
        if (timeoutTask != null) {
            ServiceLocator.getTextResolver().cancel(timeoutTask);
        }

        if (adListener != null) {
            long adLoadTime = loadStartTime != -1 ? ServiceLocator.getRequestFactory().elapsedRealtime() - loadStartTime : -1;
            adListener.onRefresh(adLoadTime, f);
        }

        destroy();
    }

    @Override
    public final synchronized void pause() {
        Preconditions3.checkMainThread("pause must be called on the main UI thread.");
    }

    @Override
    public final synchronized boolean isLoading() {
        // Loading state is whatever adRequester reports as ready, and loadAd uses it to refuse a
        // second request while one is outstanding.
        return adRequester.isReady();
    }

    @Marked
    public final void onTimeout() {
        // The report runs on the component's executor, not the calling thread; code 5 marks a
        // timeout.
        scheduler.getExecutor().execute(() -> notifyLoadFinished(5));
    }

    @Override
    public final synchronized void onShow() {
        if (adListener == null) {
            return;
        }

        // The start time is stamped before the interval check, so the elapsed time is reported
        // even when no timer is armed.
        loadStartTime = ServiceLocator.getRequestFactory().elapsedRealtime();
        int refreshInterval = adListener.getDelayMillis();
        if (refreshInterval <= 0) {
            return;
        }

        // Example: a delay of 30000 ms makes onTimeout fire 30000 ms after this show; a delay of 0
        // or less arms no timer.
        timeoutTask = new PausableScheduler(scheduler.getScheduler(), ServiceLocator.getRequestFactory());
        timeoutTask.schedule(refreshInterval, this::onTimeout);
    }

    @Override
    public final synchronized void onDestroyed() {
        if (adListener != null) {
            // Reports code 1 straight to the listener, outside the once-only flag. It neither
            // cancels the timeout nor stops a later notifyLoadFinished.
            long adLoadTime = ServiceLocator.getRequestFactory().elapsedRealtime() - loadStartTime;
            adListener.onRefresh(adLoadTime, 1);
            return;
        }
    }

    @Override
    public final void setAdOptions(zzzd mrequestconfiguration) {
        adRequester.setRequestConfiguration(mrequestconfiguration);
    }

    @Override
    public final void onRequestedOrientation(final int action) {
        if (action == 0) {
            // An action of 0 is rejected with a NullPointerException before any mapping.
            throw null;
        }
        // Maps the reported reason to the code passed on to the listener; other values are ignored.
        switch (action - 1) {
            // The cases are offset by one: action 1 reports 2, action 2 reports 4, action 3
            // reports 3 (as onClose does) and action 4 reports 6. Action 5 or higher falls to
            // default.
            case 0:
                notifyLoadFinished(2);
                break;
            case 1:
                notifyLoadFinished(4);
                break;
            case 2:
                notifyLoadFinished(3);
                break;
            case 3:
                notifyLoadFinished(6);
                break;
            default:
                break;
        }
    }

    @Override
    public final synchronized boolean loadAd(zzys request) throws RemoteException {
        // The steps run in order: the thread check, then the app ID check, then the busy check.
        // Only after these is a new loading flag installed.
        Preconditions3.checkMainThread("loadAd must be called on the main UI thread.");

        ServiceLocator.getConfigReader();
        // When AdUtil finds integration-manager metadata for the context, a request whose o0OOO0o
        // is null fails. The failure goes out through the helper as error code 4 instead of being
        // thrown.
        if (AdUtil.hasIntegrationManagerMetadata(context) && request.o0OOO0o == null) {
            Logger3.error("Failed to load the ad because app ID is missing.");
            requestHelper.dispatchEvent(AdErrorFactory.createError(4, null, null));
            return false;
        } else if (isLoading()) {
            return false;
        }
        // Replacing the flag re-arms notifyLoadFinished, so this load can report its own finish.
        loading = new AtomicBoolean();
        RequestInfoWrapper wrappedAdRequest = new RequestInfoWrapper(this);
        // The result of adRequester.loadAd is returned unchanged, and both wrappers are built
        // around this manager.
        return adRequester.loadAd(request, adUnitId, wrappedAdRequest, new AdViewLoadCallback(this));
    }

    @Override
    public final synchronized void setAdSize(zzyx mzzyx) {
        Preconditions3.checkMainThread("setAdSize must be called on the main UI thread.");
    }

    @Override
    public final void setRewardListener(AdEventListener3 callback) {
        requestHelper.setOnPaidEventListener(callback);
    }

    @Override
    public final void onClose() {
        // Code 3 is the same code that overlay action 3 produces.
        notifyLoadFinished(3);
    }

    @Override
    public final synchronized void destroy() {
        Preconditions3.checkMainThread("destroy must be called on the main UI thread.");
        // Destroys the listener but leaves the field set.
        if (adListener != null) {
            adListener.destroy();
        }
    }

    @Override
    public final synchronized void resume() {
        Preconditions3.checkMainThread("resume must be called on the main UI thread.");
    }

    @Override
    public final Bundle getExtras() {
        // Returns a new empty Bundle on each call, so changes made by a caller are not kept.
        return new Bundle();
    }

    /**
     * Static accessor that hands out the manager's request helper.
     */
    public static RequestHelper getAdLoaderListener(AdViewManager adViewManager) {
        return adViewManager.requestHelper;
    }

    @Override
    public final synchronized String getResponseId() {
        return null;
    }

    @Override
    public final synchronized String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public final synchronized void show() {

    }

    @Override
    public final synchronized zzyx getAdSize() {
        return null;
    }

    @Override
    public final synchronized void setMediationInfo(zzady mzzady) {
    }

    @Override
    public final void setUserId(String userId) {
    }

    @Override
    public final synchronized void showAd() {
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final synchronized void setManualImpressionsEnabled(boolean mute) {
    }

    @Override
    public final synchronized void setCorrelator(AdEventListener adListener) {
    }

    @Override
    public final synchronized ResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public final synchronized void setCustomRenderedAdCallback(CustomRenderedAdCallback callback) {
    }

    @Override
    public final void loadAd(RemoteInterface remoteInterface, String param) {
    }

    @Override
    public final AdLoadFailureCallback getAdListener() {
        return null;
    }

    @Override
    public final synchronized VideoController getVideoController() {
        return null;
    }

    @Override
    public final void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }

    @Override
    public final AdMetadata getAppEventListener() {
        return null;
    }

    @Override
    public final void setImmersiveMode(boolean immersive) {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void setAdRequestListener(SignalCallbacks callback) {
        // Signal callbacks are stored in the helper, as are paid-event listeners in
        // setRewardListener; the manager keeps neither.
        requestHelper.setSignalCallbacks(callback);
    }

    // Chosen pairing (empty slots): AdManagerCallback -> AdClickCallback, AdWrapperHolder -> AdServiceCallback2, adSourceStore -> ClientFailureTask.
    @Override
    public final void setAdClickCallback(AdClickCallback callback) {
    }

    @Override
    public final void setNativeAdOptions(zzacn mzzacn) {
    }

    @Override
    public final ObjectWrapper getAdFrame() {
        return null;
    }

    @Override
    public final void setAdClickListener(AdServiceCallback2 adapter) {
    }

    @Override
    public final synchronized String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void setVideoOptions(IAdBinder adBinder) {
    }

    @Override
    public final void setAppEventListener(AdMetadata adMetadata) {
    }

    @Override
    public final void setAdListener(AdLoadFailureCallback adLoadFailureCallback) {
    }

    @Override
    public final void loadAdWithCallback(zzys adRequestParcel, consentSetProvider consentListener) {
    }

    @Override
    public final void setAdFrame(ObjectWrapper wrap) {
    }

    @Override
    public final void setAdMetadataListener(ConnectingClient connectingClient) {
    }

    @Override
    public final void setAdRequestCallback(ClientFailureTask adSourceStore) {
    }

    @Override
    public final void setAdUnitId(String customData) {
    }
}

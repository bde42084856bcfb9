package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzyx;

import ads.client.api.AdListener2;
import ads.client.api.AdLoadCallback;
import ads.client.api.InitializationCallback;
import ads.client.api.ResponseError;
import ads.client.api.ResponseInfo2;
import ads.manager.request.PairConsumer;
import ads.manager.request.RequestBase;
import app.dynamic.fragment.ObjectWrapperImpl;

/**
 * A fullscreen ad.
 */
public final class FullScreenAd<AdT> extends RequestBase {

    /**
     * The context.
     */
    private final Context context;

    /**
     * The ad unit id.
     */
    private final String adUnitId;

    /**
     * Every call on this manager may throw RemoteException; each method here logs it and returns
     * without rethrowing.
     */
    private final AdManager innerAd;

    /**
     * The listener and callback fields are assigned before the remote call, so their getters
     * return the last value set even when forwarding it to innerAd failed.
     */
    @Nullable
    private AdListener2 adListener;

    /**
     * The paid event listener.
     */
    @Nullable
    private InitializationCallback onPaidEventListener;

    /**
     * The fullscreen content callback.
     */
    @Nullable
    private PairConsumer fullScreenContentCallback;

    private final AdRequestConverter adSize;
    /**
     * This one dispatcher is handed to innerAd at construction, and loadAd refills its network
     * extras on every load.
     */
    private final AdapterLoader eventDispatcher = new AdapterLoader();

    // -- constructor
    /**
     * Constructor.
     *
     * @param context  The context.
     * @param adUnitId The ad unit id.
     */
    public FullScreenAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;

        this.adSize = AdRequestConverter.INSTANCE;
        // innerAd is created once per instance and bound to this ad unit id for its whole life.
        this.innerAd = SharedServices.getServiceRegistry().createNativeAdManager(context, new zzyx(), adUnitId,
                eventDispatcher);
    }

    // -- public methods


    /**
     * Shows the fullscreen ad.
     *
     * @param activity The activity used to show the ad.
     */
    @Override
    public final void bindActivity(@NonNull Activity activity) {
        // A null activity is only logged; the show still goes on and wraps null.
        if (activity == null) {
            Logger3.warn("The activity for show is null, will proceed with show using the context provided when " +
                    "loading the ad.");
        }

        try {
            if (innerAd != null) {
                innerAd.setAdFrame(ObjectWrapperImpl.wrap(activity));
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }


    /**
     * Gets the ad response info.
     *
     * @return The present ad response info.
     */
    @Override
    @NonNull
    public final ResponseInfo2 getResponseInfo() {
        // Stays null when innerAd is absent or the remote call fails, and null is then what
        // create receives.
        ResponseInfo appEventListener = null;
        try {
            if (innerAd != null) {
                appEventListener = innerAd.getResponseInfo();
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
        return ResponseInfo2.create(appEventListener);
    }

    /**
     * Sets the {@link AdListener2}
     *
     * @param adListener The ad listener.
     */
    @Override
    public final void setContentCallback(@Nullable AdListener2 adListener) {
        try {
            this.adListener = adListener;

            if (this.innerAd != null) {
                // A new adapter is built on every call, even around a null listener.
                this.innerAd.setFullScreenContentCallback(new FullScreenContentAdapter(adListener));
            }

        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }


    /**
     * Sets whether immersive mode is enabled.
     *
     * @param immersiveModeEnabled The state of the immersive mode.
     */
    @Override
    public final void setImmersive(boolean immersiveModeEnabled) {
        try {
            if (this.innerAd != null) {
                this.innerAd.setImmersiveMode(immersiveModeEnabled);
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }

    }

    /**
     * Sets a {@link InitializationCallback} in order to be notified when a paid event happens.
     *
     * @param onPaidEventListener The paid event listener.
     */
    @Override
    public final void setPaidListener(@Nullable InitializationCallback onPaidEventListener) {
        try {
            this.onPaidEventListener = onPaidEventListener;

            if (this.innerAd != null) {
                // As with the ad listener, a null paid event listener is still wrapped rather than
                // passed as null.
                this.innerAd.setRewardListener(new EventForwarder(onPaidEventListener));
            }

        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }


    /**
     * Sets the {@link PairConsumer}
     *
     * @param fullScreenContentCallback The fullscreen callback.
     */
    @Override
    public final void setFullScreenContentCallback(@Nullable PairConsumer fullScreenContentCallback) {
        try {
            this.fullScreenContentCallback = fullScreenContentCallback;
            if (this.innerAd != null) {
                // Unlike the other setters, a null callback reaches innerAd as null, not as an
                // adapter around null.
                this.innerAd.setAppEventListener(
                        (fullScreenContentCallback != null)
                                ? new PaidEventCallbackAdapter(fullScreenContentCallback)
                                : null);
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }

    }

    /**
     * Loads an ad using the config.
     *
     * @param adRequestConfig The ad config.
     * @param adLoadCallback  The callback on load.
     */
    public final void loadAd(AdRequestConfig2 adRequestConfig,
                             AdLoadCallback<AdT> adLoadCallback) {
        try {
            if (innerAd != null) {
                // The extras must be in the dispatcher before loadAdWithListener, so that the
                // request being sent sees this call's extras and not the previous ones.
                eventDispatcher.setAdditionalParametersMap(adRequestConfig.getNetworkExtras());
                innerAd.loadAdWithCallback(
                        this.adSize.buildRequest(context, adRequestConfig),
                        new AdLoadNotifier<>(adLoadCallback, (AdT) this));
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
            // A remote failure still ends in onAdFailedToLoad, with code 0 and a fixed message, so
            // the caller is not left waiting in that case.
            adLoadCallback.onAdFailedToLoad(new ResponseError(0, "Internal Error.",
                    "com.google.android.gms.ads", null, null));
        }
    }

    /**
     * Get the ad unit id.
     *
     * @return The ad unit id.
     */
    @Override
    public final String getAdUnitId() {
        return this.adUnitId;
    }

    /**
     * Gets the {@link AdListener2}.
     *
     * @return The ad listener.
     */
    @Nullable
    @Override
    public final AdListener2 getContentCallback() {
        return this.adListener;
    }

    /**
     * Gets the {@link InitializationCallback}.
     *
     * @return The paid event listener.
     */
    @Nullable
    @Override
    public final InitializationCallback getPaidListener() {
        return this.onPaidEventListener;
    }


    /**
     * Gets the {@link PairConsumer}
     *
     * @return The fullscreen content callback.
     */
    @Nullable
    @Override
    public final PairConsumer getFullScreenContentCallback() {
        return this.fullScreenContentCallback;
    }
}

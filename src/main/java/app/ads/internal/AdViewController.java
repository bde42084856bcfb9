/*
 * Drives an ad view hosted in a ViewGroup, holding its sizes, unit ID, listeners and options
 * locally until a remote AdManager exists, then forwarding each change to it. Sizes and unit ID
 * come from XML attributes in the constructor or from the set-once setters, and loadAd needs both
 * before its first call. That first loadAd creates the manager, installs the stored listeners and
 * options on it, adds its ad frame to the container and sends the converted request; later calls
 * reuse the manager. Remote failures are caught and logged, so a call becomes a no-op or returns a
 * fallback value instead of throwing.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzf;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import ads.client.api.AdListener;
import ads.client.api.AdOptions;
import ads.client.api.AdSize;
import ads.client.api.InitializationCallback;
import ads.client.api.ResponseInfo2;
import ads.client.api.VideoController;
import ads.manager.request.PairConsumer;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;
import app.util.core.Marked;

public final class AdViewController {
    /**
     * Host view: the ad frame is added to it, its context builds configs and requests, and
     * updateAdSizes asks it to relayout.
     */
    @NotOnlyInitialized
    private final ViewGroup container;
    /**
     * Converts the caller's AdRequestConfig2 into the request passed to AdManager.loadAd.
     */
    private final AdRequestConverter validationProfile;
    /**
     * Null until loadAd creates a manager or attachAdView adopts one; forwarding methods check it
     * and otherwise only keep the value locally.
     */
    @Nullable
    private AdManager remoteAdManager;
    /**
     * Set once from attributes or setAdUnitId; getAdUnitId may also fill it from the manager.
     */
    private String adUnitId;
    @Nullable
    private ClickListener adListener;
    /**
     * Index 0 is the fallback for getAdSize; setAdSize refuses to overwrite it, but updateAdSizes
     * replaces it freely.
     */
    private AdSize[] adSizes;
    /**
     * Kept for the getter; events reach this listener through eventDispatcher, not through a field
     * on the manager.
     */
    private AdListener appEventListener;
    private AdOptions videoOptions;
    private boolean manualImpressionsEnabled;
    /**
     * Lets destroy reach the manager at most once, even if called from several threads.
     */
    private final AtomicBoolean destroyed;
    /**
     * Passed to the banner manager builder, and given the request's network extras after a load is
     * accepted.
     */
    private final AdapterLoader loadedAdHandler;
    private final VideoController mediaChannel;
    @Nullable
    private InitializationCallback adEventCallback;
    /**
     * Size mode from the constructor; only the value 1 sets the fluid flag on built configs.
     */
    private int autoSizeMode;
    @Nullable
    private PairConsumer onPaidEventListener;

    /**
     * Created around this controller; loadAd wraps it as the manager's ad listener, and
     * setAppEventListener swaps its delegate.
     */
    @Marked
    public final DelegatingAdListener eventDispatcher;

    public static VideoController mediaChannelOf(AdViewController controller) {
        return controller.mediaChannel;
    }

    /**
     * Mode 0, the default of the shorter constructors, and any value other than 1 count as not
     * fluid.
     */
    private static boolean isFluid(int sizeMode) {
        return sizeMode == 1;
    }

    /**
     * The shorter constructors all use the shared AdRequestConverter and no attributes or size
     * mode 0 where not given, so sizes and unit ID must then be set through the setters.
     */
    public AdViewController(ViewGroup group) {
        this(group, null, false, AdRequestConverter.INSTANCE, null, 0);
    }

    public AdViewController(ViewGroup group, int sizeMode) {
        this(group, null, false, AdRequestConverter.INSTANCE, null, sizeMode);
    }

    public AdViewController(ViewGroup group, AttributeSet attrs, boolean allowMultipleSizes) {
        this(group, attrs, allowMultipleSizes, AdRequestConverter.INSTANCE, null, 0);
    }

    public AdViewController(ViewGroup group, AttributeSet attrs, boolean allowMultipleSizes, int sizeMode) {
        this(group, attrs, allowMultipleSizes, AdRequestConverter.INSTANCE, null, sizeMode);
    }

    /**
     * With attributes, it parses sizes and unit ID from them; in the layout editor it shows a
     * placeholder built from the first parsed size rather than loading anything.
     */
    @Marked
    public AdViewController(ViewGroup group, @Nullable AttributeSet attrs, boolean allowMultipleSizes, AdRequestConverter converter, @Nullable AdManager manager, int sizeMode) {
        this.mediaChannel = new VideoController();
        this.loadedAdHandler = new AdapterLoader();
        this.eventDispatcher = new AdListenerForwarder(this);
        this.container = group;
        this.validationProfile = converter;
        this.remoteAdManager = null;
        this.destroyed = new AtomicBoolean(false);
        this.autoSizeMode = sizeMode;
        if (attrs != null) {
            Context context = group.getContext();

            try {
                zzzf attributeParser = new zzzf(context, attrs);
                this.adSizes = attributeParser.OooO00o(allowMultipleSizes);
                this.adUnitId = attributeParser.OooO0O0();
            } catch (IllegalArgumentException e) {
                SharedServices.getClientInfo().showErrorPlaceholder(group, new zzyx(context, AdSize.BANNER), e.getMessage(), e.getMessage());
                return;
            }

            // An INVALID first size uses the config from the static factory; any other size gets a
            // config with the fluid flag derived from the size mode.
            if (group.isInEditMode()) {
                AdUtils adUtils = SharedServices.getClientInfo();
                AdSize firstSize = this.adSizes[0];
                int mode = this.autoSizeMode;
                zzyx adConfig;
                if (firstSize.equals(AdSize.INVALID)) {
                    adConfig = zzyx.Oooo0OO();
                } else {
                    adConfig = new zzyx(context, firstSize);
                    adConfig.o00Ooo = isFluid(mode);
                }

                adUtils.showAdsByGooglePlaceholder(group, adConfig, "Ads by Google");
            }

        }
    }

    /**
     * One INVALID entry anywhere switches the whole list to the factory config, so {BANNER,
     * INVALID} gives the same result as {INVALID}; otherwise all sizes go into a single config.
     */
    private static zzyx createAdConfig(Context context, AdSize[] sizes, int sizeMode) {
        for (AdSize size : sizes) {
            if (size.equals(AdSize.INVALID)) {
                return zzyx.Oooo0OO();
            }
        }

        zzyx adConfig = new zzyx(context, sizes);
        adConfig.o00Ooo = isFluid(sizeMode);
        return adConfig;
    }

    /**
     * Does nothing before a manager exists.
     */
    public final void pause() {
        try {
            AdManager manager = this.remoteAdManager;
            if (manager != null) {
                manager.pause();
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }

    }

    /**
     * Prefers the size the manager reports; falls back to the first locally set size when there is
     * no manager, it reports null, or the call fails, and returns null if no sizes were ever set.
     */
    @Nullable
    public final AdSize getAdSize() {
        try {
            AdManager manager = this.remoteAdManager;
            if (manager != null) {
                zzyx adConfig = manager.getAdSize();
                if (adConfig != null) {
                    return new AdSize(adConfig.Ooooooo, adConfig.Oooooo0, adConfig.OooooOo);
                }
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }

        AdSize[] sizes = this.adSizes;
        if (sizes != null) {
            return sizes[0];
        } else {
            return null;
        }
    }

    /**
     * Asks the manager only while no ID is known locally and caches the answer; after a failure it
     * stays null, so the next call asks again.
     */
    public final String getAdUnitId() {
        if (this.adUnitId == null) {
            AdManager manager = this.remoteAdManager;
            if (manager != null) {
                try {
                    this.adUnitId = manager.getAdUnitId();
                } catch (RemoteException e) {
                    Logger3.error("#007 Could not call remote method.", e);
                }
            }
        }

        return this.adUnitId;
    }

    /**
     * Throws IllegalStateException when no manager exists yet and either sizes or unit ID is
     * missing. A config whose OooooOo value is "search_v2" is built by SearchAdBuilder, any other
     * by BannerManagerCall. A RemoteException during setup logs and returns without loading; the
     * manager field may already be assigned, so the next call skips creation.
     */
    public final void loadAd(AdRequestConfig2 request) {
        AdManager manager;
        try {
            if (this.remoteAdManager == null) {
                AdSize[] sizes = this.adSizes;
                if (sizes == null || this.adUnitId == null) {
                    throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
                }

                Context context = this.container.getContext();
                zzyx adConfig = createAdConfig(context, sizes, this.autoSizeMode);
                Object createdManager;
                AdsComponentFactory factory;
                if ("search_v2".equals(adConfig.OooooOo)) {
                    factory = SharedServices.getServiceRegistry();
                    String unitId = this.adUnitId;
                    createdManager = new SearchAdBuilder(factory, context, adConfig, unitId).invoke(context, false);
                } else {
                    factory = SharedServices.getServiceRegistry();
                    String unitId = this.adUnitId;
                    AdapterLoader adapterLoader = this.loadedAdHandler;
                    createdManager = new BannerManagerCall(factory, context, adConfig, unitId, adapterLoader).invoke(context, false);
                }

                AdManager newManager;
                this.remoteAdManager = newManager = (AdManager) createdManager;
                // Installed unconditionally so that later setAppEventListener calls take effect
                // through the dispatcher without another remote call.
                newManager.setAdListener(new AdErrorListenerAdapter(this.eventDispatcher));
                // Listeners and options stored before the first load are copied onto the new
                // manager here, so setter calls made before loadAd are not lost.
                if (this.adListener != null) {
                    ClickListener listener = this.adListener;
                    newManager.setAdClickCallback(new ClickListenerAdapter(listener));
                }

                if (this.onPaidEventListener != null) {
                    PairConsumer paidListener = this.onPaidEventListener;
                    this.remoteAdManager.setAppEventListener(new PaidEventCallbackAdapter(paidListener));
                }

                if (this.videoOptions != null) {
                    AdOptions options = this.videoOptions;
                    this.remoteAdManager.setMediationInfo(new zzady(options));
                }

                // An EventForwarder is installed even when adEventCallback is null, wrapping null.
                this.remoteAdManager.setRewardListener(new EventForwarder(this.adEventCallback));
                this.remoteAdManager.setImmersiveMode(this.manualImpressionsEnabled);
                AdManager attachedManager;
                if ((attachedManager = this.remoteAdManager) != null) {
                    try {
                        // The manager's frame view is added to the container only here, right
                        // after creation, not on later loads.
                        ObjectWrapper adFrame = attachedManager.getAdFrame();
                        if (adFrame != null) {
                            this.container.addView((View) ObjectWrapperImpl.unwrap(adFrame));
                        }
                    } catch (RemoteException e) {
                        Logger3.error("#007 Could not call remote method.", e);
                    }
                }
            }
            manager = this.remoteAdManager;
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
            return;
        }

        Objects.requireNonNull(manager);
        try {
            // The network extras reach the adapter loader only when the manager accepts the
            // request by returning true.
            if (manager.loadAd(this.validationProfile.buildRequest(this.container.getContext(), request))) {
                this.loadedAdHandler.setAdditionalParametersMap(request.getNetworkExtras());
            }

        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }

    public final void resume() {
        try {
            AdManager manager = this.remoteAdManager;
            if (manager != null) {
                manager.resume();
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }

    }

    /**
     * Only the first call gets past getAndSet; the flag is set even when no manager exists yet,
     * and later calls return at once.
     */
    public final void destroy() {
        if (!this.destroyed.getAndSet(true)) {
            try {
                AdManager manager = this.remoteAdManager;
                if (manager != null) {
                    manager.destroy();
                }
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            }

        }
    }

    /**
     * Handled through eventDispatcher alone, so it works the same before and after loading.
     */
    public final void setAppEventListener(AdListener listener) {
        this.appEventListener = listener;
        this.eventDispatcher.setDelegate(listener);
    }

    public final void cancelRequest() {
        try {
            AdManager manager = this.remoteAdManager;
            if (manager != null) {
                manager.showAd();
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }

    }

    /**
     * Stores the listener for a later loadAd and, if a manager exists, pushes a new adapter, or
     * null to clear it.
     */
    public final void setAdListener(@Nullable ClickListener listener) {
        try {
            this.adListener = listener;
            AdManager manager = this.remoteAdManager;
            if (manager != null) {
                ClickListenerAdapter adapter;
                if (listener != null) {
                    adapter = new ClickListenerAdapter(listener);
                } else {
                    adapter = null;
                }

                manager.setAdClickCallback(adapter);
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }

    }

    /**
     * Throws if sizes already came from attributes or an earlier call; updateAdSizes has no such
     * check.
     */
    public final void setAdSize(AdSize... sizes) {
        if (this.adSizes != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        } else {
            this.updateAdSizes(sizes);
        }
    }

    /**
     * Throws if the ID already came from attributes, this setter, or getAdUnitId's lookup.
     */
    public final void setAdUnitId(String unitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        } else {
            this.adUnitId = unitId;
        }
    }

    /**
     * Replaces the sizes, sends a rebuilt config to an existing manager, and requests a layout
     * pass even when the remote call fails.
     */
    public final void updateAdSizes(AdSize... sizes) {
        this.adSizes = sizes;

        try {
            AdManager manager = this.remoteAdManager;
            if (manager != null) {
                Context context = this.container.getContext();
                AdSize[] currentSizes = this.adSizes;
                int mode = this.autoSizeMode;
                manager.setAdSize(createAdConfig(context, currentSizes, mode));
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }

        this.container.requestLayout();
    }

    /**
     * Same store-then-forward pattern as setAdListener; null clears the adapter on the manager.
     */
    public final void setOnPaidEventListener(@Nullable PairConsumer listener) {
        try {
            this.onPaidEventListener = listener;
            AdManager manager = this.remoteAdManager;
            if (manager != null) {
                PaidEventCallbackAdapter adapter;
                if (listener != null) {
                    adapter = new PaidEventCallbackAdapter(listener);
                } else {
                    adapter = null;
                }

                manager.setAppEventListener(adapter);
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }

    }

    @Nullable
    public final PairConsumer getOnPaidEventListener() {
        return this.onPaidEventListener;
    }

    /**
     * False when no manager exists or the remote call fails.
     */
    public final boolean isLoading() {
        try {
            AdManager manager = this.remoteAdManager;
            if (manager != null) {
                return manager.isLoading();
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }

        return false;
    }

    public final AdListener getAppEventListener() {
        return this.appEventListener;
    }

    /**
     * Stored for the next manager creation and forwarded immediately to an existing one.
     */
    public final void setManualImpressionsEnabled(boolean enabled) {
        this.manualImpressionsEnabled = enabled;

        try {
            AdManager manager = this.remoteAdManager;
            if (manager != null) {
                manager.setImmersiveMode(enabled);
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }

    }

    /**
     * ResponseInfo2.create receives null when there is no manager or the call failed.
     */
    @Nullable
    public final ResponseInfo2 getResponseInfo() {
        ResponseInfo responseInfo = null;

        try {
            AdManager manager = this.remoteAdManager;
            if (manager != null) {
                responseInfo = manager.getResponseInfo();
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }

        return ResponseInfo2.create(responseInfo);
    }

    /**
     * Unlike setAdListener, a null callback is still wrapped in an EventForwarder rather than
     * passed as null.
     */
    public final void setAdEventCallback(@Nullable InitializationCallback callback) {
        try {
            this.adEventCallback = callback;
            AdManager manager = this.remoteAdManager;
            if (manager != null) {
                manager.setRewardListener(new EventForwarder(callback));
            }
        } catch (RemoteException e) {
            Logger3.error("#008 Must be called on the main UI thread.", e);
        }

    }

    /**
     * Null before a manager exists or when the remote call fails.
     */
    @Nullable
    public final app.ads.internal.VideoController getVideoController() {
        app.ads.internal.VideoController videoController = null;
        AdManager manager = this.remoteAdManager;
        if (manager != null) {
            try {
                videoController = manager.getVideoController();
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            }

        }

        return videoController;
    }

    public final AdSize[] getAdSizes() {
        return this.adSizes;
    }

    @Nullable
    public final InitializationCallback getAdEventCallback() {
        return this.adEventCallback;
    }

    public final VideoController getMediaChannel() {
        return this.mediaChannel;
    }

    public final AdOptions getVideoOptions() {
        return this.videoOptions;
    }

    /**
     * Null options are forwarded as null; otherwise they are wrapped in a zzady before reaching
     * the manager.
     */
    public final void setVideoOptions(AdOptions options) {
        this.videoOptions = options;

        try {
            AdManager manager = this.remoteAdManager;
            if (manager != null) {
                zzady optionsParcel;
                if (options == null) {
                    optionsParcel = null;
                } else {
                    optionsParcel = new zzady(options);
                }

                manager.setMediationInfo(optionsParcel);
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }

    }

    /**
     * Adopts an existing manager instead of creating one; stored listeners and options are not
     * copied onto it here, unlike in loadAd. It returns false and changes nothing on a remote
     * failure, a null frame, or a frame that already has a parent.
     */
    public final boolean attachAdView(AdManager manager) {
        ObjectWrapper adFrame;
        try {
            adFrame = manager.getAdFrame();
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
            return false;
        }

        if (adFrame == null) {
            return false;
        } else if (((View) ObjectWrapperImpl.unwrap(adFrame)).getParent() != null) {
            return false;
        } else {
            this.container.addView((View) ObjectWrapperImpl.unwrap(adFrame));
            this.remoteAdManager = manager;
            return true;
        }
    }
}

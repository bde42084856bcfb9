/*
 * Adapts a remote UnifiedNativeAd backend to the AdData API. Almost every call is forwarded to the
 * backend inside a try block. On a RemoteException the call is logged through Logger3, and the
 * method returns null, false or an empty Bundle, or does nothing, instead of throwing. The image
 * list, mute-reason list, icon and content view are read once in the constructor and then served
 * from fields, so later backend changes are not seen. Listener arguments are wrapped in adapter
 * objects such as EventForwarder before they reach the backend.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import ads.client.api.Describable;
import ads.client.api.InitializationCallback;
import ads.client.api.MediaContent;
import ads.client.api.ResponseInfo2;
import ads.client.api.VideoEventListener;
import app.ads.nativead.AdData;
import app.dynamic.fragment.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdWrapper3 extends AdData {
    /**
     * The remote-side ad that every forwarding method calls; it is set once in the constructor.
     */
    private final UnifiedNativeAd backend;
    @Nullable
    private final NativeIcon icon;
    @Nullable
    private final AdContent video;
    /**
     * Filled only in the constructor, with one NativeIcon per usable image binder.
     */
    private final List<AdImage> images = new ArrayList<>();
    /**
     * Holds one MuteReasonHolder per usable mute-reason binder found by the constructor;
     * addAdChoice accepts these holders back.
     */
    private final List<Describable> videos = new ArrayList<>();

    @Override
    @Nullable
    public final String getHeadline() {
        try {
            return backend.getHeadline();
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
        return null;
    }


    @Override
    public final void recordImpression() {
        try {
            backend.recordImpression();
        } catch (RemoteException remoteexception) {
            Logger3.error("Failed to cancelUnconfirmedClick", remoteexception);
        }
    }


    @Override
    public final void performClick() {
        try {
            backend.performClick();
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
    }

    @Override
    public final void cancelClick() {
        try {
            backend.destroy();
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
    }

    @Override
    @Nullable
    public final String getCallToAction() {
        try {
            return backend.getCallToAction();
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }

        return null;
    }

    @Override
    @Nullable
    public final String getAdvertiser() {
        try {
            return backend.getAdvertiser();
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
        return null;
    }

    @Override
    @Nullable
    public final String getPrice() {
        try {
            return backend.getPrice();
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
        return null;
    }


    /**
     * Never returns null: both a null backend Bundle and a failed call yield a fresh empty Bundle.
     */
    @Override
    public final Bundle getExtras() {
        try {
            Bundle bundle = backend.getExtras();
            if (bundle != null)
                return bundle;
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
        return new Bundle();
    }

    @Override
    @Nullable
    public final MediaContent getMediaContent() {
        MediaContent result = null;
        try {
            // Asks the backend twice, once to test for null and once for the value passed to
            // MediaContentWrapper. A failure on either call leaves the result null.
            if (backend.getMediaContentView() != null)
                result = new MediaContentWrapper(backend.getMediaContentView());
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
        return result;
    }

    @Override
    @Nullable
    public final String getStore() {
        try {
            return backend.getStore();
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
        return null;
    }

    @Override
    @Nullable
    public final ResponseInfo2 getAdInfo() {
        ResponseInfo responseinfo = null;
        try {
            responseinfo = backend.getEventAdapter();
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
        // If the remote call failed, responseinfo is still null, and that null is what gets passed
        // to ResponseInfo2.create.
        return ResponseInfo2.create(responseinfo);
    }

    @Override
    @Nullable
    public final Double getStarRating() {
        Double double1 = null;
        try {
            double d = backend.getStarRating();
            // The backend reports -1 when there is no rating, and that becomes null here. For
            // example, 4.5 returns 4.5 and -1 returns null.
            if (d != -1D)
                double1 = Double.valueOf(d);
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }

        return double1;
    }

    @Override
    public final boolean hasVideoContent() {
        try {
            return backend.hasVideoContent();
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
        return false;
    }

    @Override
    @Nullable
    public final String getReviewText() {
        try {
            return backend.getBody();
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
        return null;
    }


    /**
     * The result comes from backend.isCustomMuteAvailable(), with false if the call fails.
     */
    @Override
    public final boolean isOverrideClickHandling() {
        try {
            return backend.isCustomMuteAvailable();
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
        return false;
    }


    @Override
    public final void trackImpression(Bundle bundle) {
        try {
            backend.reportTouchEvent(bundle);
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
    }


    @Override
    public final void reportClick(Bundle bundle) {
        try {
            backend.reportClick(bundle);
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
    }


    @Override
    public final boolean handleTouch(Bundle bundle) {
        try {
            return backend.recordCustomClick(bundle);
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
        return false;
    }


    /**
     * Forwards a mute reason only when the backend reports that custom mute is available;
     * otherwise it just logs.
     */
    @Override
    public final void addAdChoice(Describable Describable) {
        boolean isCustomMuteAvailable = false;
        try {
            isCustomMuteAvailable = backend.isCustomMuteAvailable();
        } catch (RemoteException remoteexception) {
            // a failed check is reported as not mute enabled below
            Logger3.error("", remoteexception);
        }
        if (!isCustomMuteAvailable)
            Logger3.info("Ad is not custom mute enabled");
        else
            try {
                // Null clears the backend's mute listener, and a MuteReasonHolder passes on its
                // wrapped reason. Any other Describable is only logged, which leaves the backend
                // listener unchanged.
                if (Describable == null) {
                    backend.setMuteThisAdListener(null);
                } else if (Describable instanceof MuteReasonHolder) {
                    backend.setMuteThisAdListener(((MuteReasonHolder) Describable).getMuteReason());
                } else {
                    Logger3.info("Use mute reason from UnifiedNativeAd.getMuteThisAdReasons() or null");
                }
            } catch (RemoteException remoteexception1) {
                Logger3.error("", remoteexception1);
            }
    }


    @Override
    public final void clearViews() {
        try {
            backend.untrackView();
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
    }

    @Override
    public final void setPaidListener(@Nullable InitializationCallback onPaidEventListener) {
        try {
            // A new EventForwarder is created even for a null listener, so the backend always
            // receives a non-null callback object.
            backend.setPaidEventCallback(new EventForwarder(onPaidEventListener));
        } catch (RemoteException remoteexception) {
            Logger3.error("Failed to setOnPaidEventListener", remoteexception);
        }
    }

    @Override
    public final void setAdListener(VideoEventListener videoEventListener) {
        try {
            backend.setAdRequestListener(new FullScreenDismissAdapter(videoEventListener));
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
    }

    @Override
    public final void setAdCallback(AdCallback adCallback) {
        try {
            backend.setUnconfirmedClickListener(new DelegatingCallback(adCallback));
        } catch (RemoteException remoteexception) {
            Logger3.error("Failed to setUnconfirmedClickListener", remoteexception);
        }
    }

    /**
     * Returns the backend's ObjectWrapper, or null if the call fails.
     */
    @Override
    @Nullable
    public final Object getUnderlyingAd() {
        ObjectWrapper iobjectwrapper = null;
        try {
            iobjectwrapper = backend.getWrappedMediaView();
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
        return iobjectwrapper;
    }

    @Override
    @Nullable
    public final AdContent getContent() {
        return video;
    }

    @Override
    @Nullable
    public final AdImage getIcon() {
        return icon;
    }

    /**
     * Returns the internal list itself, so changes a caller makes are seen by later calls.
     */
    @Override
    public final List<AdImage> getImages() {
        return images;
    }

    @Override
    public final List<Describable> getAdChoices() {
        return videos;
    }

    /**
     * Reads each backend asset in its own try block, so a failure on one does not stop the others.
     * The final fields icon and video are assigned once from locals because the remote calls that
     * produce them can throw.
     */
    public NativeAdWrapper3(UnifiedNativeAd UnifiedNativeAd1) {
        backend = UnifiedNativeAd1;
        NativeAdMapperAdapter adContent = null;
        try {
            List list = UnifiedNativeAd1.getImages();
            if (list != null) {
                // Elements that are not IBinder, and binders for which asInterface returns null,
                // are skipped, so the list can be shorter than the backend's. A RemoteException
                // leaves in images whatever was added before it.
                for (Object obj : list) {
                    AdImageSource AdImageSource;
                    if (obj instanceof IBinder) {
                        AdImageSource = AdImageSourceStub.asInterface((IBinder) obj);
                    } else {
                        AdImageSource = null;
                    }
                    if (AdImageSource != null) {
                        images.add(new NativeIcon(AdImageSource));
                    }
                }
            }
        } catch (RemoteException remoteexception) {
            Logger3.error("", remoteexception);
        }
        try {
            List list1 = UnifiedNativeAd1.getAvailableAssetNames();
            if (list1 != null) {
                // Same conversion as for images, except the binders become MuteThisAdReason
                // objects wrapped in MuteReasonHolder and are added to videos.
                for (Object obj1 : list1) {
                    MuteThisAdReason MuteThisAdReason;
                    if (obj1 instanceof IBinder) {
                        MuteThisAdReason = MuteThisAdReasonStub.asInterface((IBinder) obj1);
                    } else {
                        MuteThisAdReason = null;
                    }
                    if (MuteThisAdReason != null) {
                        videos.add(new MuteReasonHolder(MuteThisAdReason));
                    }
                }
            }
        } catch (RemoteException remoteexception1) {
            Logger3.error("", remoteexception1);
        }
        NativeIcon nativeIcon = null;
        try {
            AdImageSource adimagesource = UnifiedNativeAd1.getIcon();
            if (adimagesource != null)
                nativeIcon = new NativeIcon(adimagesource);
        } catch (RemoteException remoteexception2) {
            Logger3.error("", remoteexception2);
        }
        // icon is null when the backend has no icon or the call failed.
        icon = nativeIcon;
        try {
            // getAdChoicesView is called twice. A null or failed result leaves video null, which
            // getContent then returns.
            if (UnifiedNativeAd1.getAdChoicesView() != null)
                adContent = new NativeAdMapperAdapter(UnifiedNativeAd1.getAdChoicesView());
        } catch (RemoteException remoteexception3) {
            Logger3.error("", remoteexception3);
        }
        video = adContent;
    }
}

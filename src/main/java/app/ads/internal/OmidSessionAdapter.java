/*
 * Presents a native custom-template ad through the stub interface. Asset lookups go to adMapper's
 * text and custom-asset maps. Session, impression, report and view-registration work goes to
 * adImpl. Container checks go to validator. Once performClick has cleared adImpl and validator,
 * the calls that depend on them return without acting or return false.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import ads.client.api.loader.ServiceLocator;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import java.util.Arrays;
import java.util.List;

/**
 * Delegates to adMapper. destroy() sets adImpl and validator to null, so each use checks for null
 * first.
 */
// Slots paired by the stub's transaction codes (NativeCustomTemplateAdStub) and shape; chosen: initialize = 6 (recordClick),
// error report = 5 (performClickOnAsset), destroy = 15 (performClick).
public final class OmidSessionAdapter extends NativeCustomTemplateAdStub {
    private final Context context;
    private final NativeAdDelegateImpl adMapper;
    /**
     * Cleared by performClick. Most methods copy it to a local and check it for null before use.
     */
    private NativeAdImpl adImpl;
    private ContainerValidator validator;

    public OmidSessionAdapter(Context ctx, NativeAdDelegateImpl impl, ContainerValidator validator, NativeAdImpl adImpl) {
        this.context = ctx;
        this.adMapper = impl;
        this.validator = validator;
        this.adImpl = adImpl;
    }

    @Override
    public final boolean getOverrideClickHandling() {
        // A null media content image means the session was never created, and the method returns
        // false.
        ObjectWrapper session = adMapper.getMediaContentImage();
        if (session != null) {
            // Passes the session to the retry policy. If omidLoadedFlag is on and an aux web view
            // exists, that view also gets an onSdkLoaded event with an empty map. The method
            // returns true whatever the flag's value.
            ServiceLocator.getRetryPolicy().onAdLoaded(session);
            SignalKeys<Boolean> flag = SignalKeyConstants.omidLoadedFlag;
            boolean loaded = ConfigManager.getInstance().get(flag);
            if (loaded && adMapper.getAuxWebView() != null) {
                adMapper.getAuxWebView().notifyMapEvent("onSdkLoaded", new ArrayMap<>());
            }
            return true;
        } else {
            Logger3.error("Trying to start OMID session before creation.");
            return false;
        }
    }

    @Override
    public final String getText(String key) {
        SimpleArrayMap<String, String> map = adMapper.getTextAssets();
        // Returns null for a key that is not a text asset.
        return map.get(key);
    }

    @Override
    public final List<String> getImageNamesList() {
        SimpleArrayMap<String, NativeAdImageImpl> imageMap = adMapper.getCustomAssets();
        SimpleArrayMap<String, String> textMap = adMapper.getTextAssets();
        // Image keys come first, then text keys. For example, 2 images and 3 texts give 5 names,
        // with the image keys at indexes 0 and 1. A key present in both maps appears twice.
        int combinedSize = imageMap.size() + textMap.size();
        String[] names = new String[combinedSize];
        int idx = 0;
        int i = 0;
        while (i < imageMap.size()) {
            names[idx++] = imageMap.keyAt(i);
            i++;
        }
        int j = 0;
        while (j < textMap.size()) {
            names[idx++] = textMap.keyAt(j);
            j++;
        }
        // Arrays.asList returns a fixed-size list backed by the names array.
        return Arrays.asList(names);
    }

    @Override
    public final boolean registerMediaView(ObjectWrapper wrapper) {
        Object wrapped = ObjectWrapperImpl.unwrap(wrapper);
        // Returns false if the wrapper does not hold a ViewGroup, if no validator is left, or if
        // the validator rejects the container. Only after all three checks pass is a new touch
        // reporter set on the web view.
        if (!(wrapped instanceof ViewGroup)) {
            return false;
        } else if (validator == null || !validator.validate((ViewGroup)wrapped)) {
            return false;
        } else {
            adMapper.getWebView().setTouchReporter(new VideoViewListener(this));
            return true;
        }
    }

    @Override
    public final String getAdvertiserName() {
        return adMapper.getMediationAdapterName();
    }

    @Override
    public final ObjectWrapper getMediaViewWrapper() {
        return ObjectWrapperImpl.wrap(context);
    }

    @Override
    public final void recordClick() {
        String partnerName = adMapper.getAdChoicesText();
        // The partner name "Google" is rejected with an error log, and no session is started.
        if ("Google".equals(partnerName)) {
            Logger3.error("Illegal argument specified for omid partner name.");
            return;
        }
        if (adImpl != null) {
            adImpl.initOmidSession(partnerName, false);
        }
    }

    @Override
    public final boolean isViewabilityTrackingEnabled() {
        NativeAdImpl impl = adImpl;
        // If adImpl is set but has no video content, the result is false. If adImpl has been
        // cleared, the check falls through to the web views.
        if (impl != null && !impl.hasVideoContent()) { // chosen: the flag initOmidSession itself requires
            return false;
        }

        // Returns true only when an aux web view exists and the main web view is null.
        if (adMapper.getAuxWebView() == null) {
            return false;
        } else {
            return adMapper.getWebView() == null;
        }
    }

    @Override
    public final void performClickOnAsset(String message) {
        NativeAdImpl impl = adImpl;
        // Does nothing once adImpl has been cleared.
        if (impl != null) {
            impl.reportAction(message); // chosen: the ad's one String report
        }
    }

    @Override
    public final void recordImpression() {
        NativeAdImpl impl = adImpl;
        if (impl != null) {
            impl.recordImpression();
        }
    }

    @Override
    public final void setMediaViewWrapper(ObjectWrapper wrapper) {
        Object unwrapped = ObjectWrapperImpl.unwrap(wrapper);
        // A view is registered only when it is a View, a media content image exists, and adImpl is
        // still set.
        if (!(unwrapped instanceof View)) {
            return;
        }
        if (adMapper.getMediaContentImage() == null) {
            return;
        }
        NativeAdImpl impl = adImpl;
        if (impl != null) {
            View v = (View)unwrapped;
            impl.registerOmidView(v);
        }
    }

    @Override
    public final AdImageSource getNativeImage(String key) {
        // Returns the custom asset as an AdImageSource, or null for an unknown key.
        SimpleArrayMap<String, NativeAdImageImpl> map = adMapper.getCustomAssets();
        return map.get(key);
    }

    @Override
    public final void performClick() {
        // Clears the callback before dropping the reference. After that, registerMediaView returns
        // false and the adImpl-based calls do nothing.
        if (adImpl != null) {
            adImpl.clearCallback();
        }
        adImpl = null;
        validator = null;
    }

    @Override
    public final VideoController getVideoControllerHandle() {
        return adMapper.getMediaContent();
    }

    /**
     * Static accessor that lets other classes read adImpl. It returns null after performClick.
     */
    public static NativeAdImpl getAdImpl(OmidSessionAdapter presenter) {
        return presenter.adImpl;
    }
}

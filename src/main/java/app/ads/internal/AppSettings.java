package app.ads.internal;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * The native ad a loaded ad's components are built around (RtbNativeLoader; ValueSupplier hands it on).
 * It is the native component's module (AdsComponent2): its view is the ad's media view, else the view given
 * (a first-party ad has no media view: FirstPartyRenderer gives an empty one).
 */
public final class AppSettings extends SignalModule {
    private final NativeAdDelegateImpl nativeAd;

    public AppSettings(NativeAdDelegateImpl nativeAd) {
        this(nativeAd, null);
    }

    public AppSettings(NativeAdDelegateImpl nativeAd, @Nullable View view) {
        // chosen: the media view is the view click signals are read from; a native ad has no web view,
        // visibility monitor or signal source of its own here.
        super(nativeAd.getMediaView() != null ? nativeAd.getMediaView() : view, null, null, null);
        this.nativeAd = nativeAd;
    }

    public final NativeAdDelegateImpl get() {
        return this.nativeAd;
    }
}

/*
 * Keeps the callbacks for custom template ads and turns each incoming native ad delegate into one
 * shared NativeCustomTemplateAd wrapper. newAdapter and createListener build stub listeners that
 * hold this object and call back through its static accessors, so the load path and the click path
 * both resolve to the same wrapper. The wrapper is created once under this object's lock and then
 * reused.
 */
package app.ads.internal;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import ads.nativead.NativeCustomTemplateAd;

public final class NativeAdDelegateHolder {

    @Nullable
    private final NativeCustomTemplateAd.OnCustomClickListener listener;

    @GuardedBy("this")
    @Nullable
    private NativeCustomTemplateAd delegate;
    private final NativeCustomTemplateAd.OnCustomTemplateLoadedListener callbackHolder;

    public NativeAdDelegateHolder(NativeCustomTemplateAd.OnCustomTemplateLoadedListener callbackHolder, @Nullable NativeCustomTemplateAd.OnCustomClickListener listener) {
        this.callbackHolder = callbackHolder;
        this.listener = listener;
    }

    public static NativeCustomTemplateAd resolveDelegate(NativeAdDelegateHolder holder, INativeAdDelegate nativeAdDelegate) {
        return holder.createDelegate(nativeAdDelegate);
    }

    public static NativeCustomTemplateAd.OnCustomTemplateLoadedListener getRemoteAd(NativeAdDelegateHolder holder) {
        return holder.callbackHolder;
    }

    public static NativeCustomTemplateAd.OnCustomClickListener getListener(NativeAdDelegateHolder holder) {
        return holder.listener;
    }

    /**
     * The first delegate passed in decides the wrapper, and later calls return that cached wrapper
     * even when given a different delegate. Being synchronized keeps two threads from building two
     * wrappers.
     */
    private final synchronized NativeCustomTemplateAd createDelegate(INativeAdDelegate nativeAdDelegate) {
        NativeCustomTemplateAd candidate = this.delegate;
        if (candidate != null) {
            return candidate;
        } else {
            candidate = new UnifiedNativeAdWrapper(nativeAdDelegate);
            this.delegate = candidate;
            return candidate;
        }
    }

    public final CustomTemplateAdLoadedListener newAdapter() {
        return new TemplateAdLoadedListener(this, null);
    }

    @Nullable
    public final CustomClickListener createListener() {
        if (listener == null)
            return null;
        else
            return new ReportingListener(this, null);
    }
}

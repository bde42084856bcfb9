/*
 * Load stub that hands each loaded template ad to the holder's loaded callback after the holder
 * resolves it to its single cached wrapper; the tag argument is ignored.
 */
package app.ads.internal;

public final class TemplateAdLoadedListener extends CustomTemplateAdLoadedListenerStub {
    public final NativeAdDelegateHolder holder;

    @Override
    public final void onCustomTemplateAdLoaded(INativeAdDelegate nativeAdDelegate) {
        NativeAdDelegateHolder.getRemoteAd(this.holder).onCustomTemplateLoaded(NativeAdDelegateHolder.resolveDelegate(this.holder, nativeAdDelegate));
    }

    public TemplateAdLoadedListener(NativeAdDelegateHolder holder, EmptyTag tag) {
        this.holder = holder;
    }
}

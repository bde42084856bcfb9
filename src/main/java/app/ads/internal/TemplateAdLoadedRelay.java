package app.ads.internal;

/**
 * Forwards the load callback to the holder's ready listener with the holder's one NativeAd2
 * (DelegateHolder's twin of TemplateAdLoadedListener).
 */
public final class TemplateAdLoadedRelay extends CustomTemplateAdLoadedListenerStub {
    private final DelegateHolder holder;

    public TemplateAdLoadedRelay(DelegateHolder holder, EmptyTag tag) {
        this.holder = holder;
    }

    @Override
    public final void onCustomTemplateAdLoaded(INativeAdDelegate nativeAdDelegate) {
        DelegateHolder.getPrimaryFactory(holder).onAdReady(DelegateHolder.obtainDelegate(holder, nativeAdDelegate));
    }
}

package app.ads.internal;

/**
 * Forwards an asset click to the holder's click listener with the holder's one NativeAd2; drops it
 * when the holder has none (DelegateHolder's twin of ReportingListener).
 */
public final class TemplateClickRelay extends CustomClickListenerStub {
    private final DelegateHolder holder;

    public TemplateClickRelay(DelegateHolder holder, EmptyTag tag) {
        this.holder = holder;
    }

    @Override
    public final void onCustomClick(INativeAdDelegate nativeAdDelegate, String assetName) {
        if (DelegateHolder.getOptionalFactory(holder) == null) {
            return;
        }
        DelegateHolder.getOptionalFactory(holder).onAssetClicked(DelegateHolder.obtainDelegate(holder, nativeAdDelegate), assetName);
    }
}

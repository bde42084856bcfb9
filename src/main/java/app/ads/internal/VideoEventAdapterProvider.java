package app.ads.internal;

/** Builds the video lifecycle adapter over the native ad's delegate. */
public final class VideoEventAdapterProvider implements Provider2 {
    private final Provider3<NativeAdDelegateImpl> delegateProvider;

    public VideoEventAdapterProvider(Provider3<NativeAdDelegateImpl> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        return new VideoEventAdapter(delegateProvider.get());
    }
}

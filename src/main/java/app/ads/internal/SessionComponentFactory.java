/*
 * Provider that assembles an ErrorMessageProvider on each get from a tracker, a listening
 * executor, an RTB adapter source and a banner RTB adapter wrapper, each fetched from its own
 * provider.
 */
package app.ads.internal;

import app.sdk.platform.services.internal.ads.RtbAdapterSource;

public final class SessionComponentFactory implements Provider2 {
    private final Provider3<KeyedScheduledOperation> trackerProvider;
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<BannerRtbAdapterWrapper> wrapperProvider;
    private final Provider3<AdapterFactory2<RemoteAdService2, AdListenerProxy>> requestInfoProvider;

    public SessionComponentFactory(Provider3<KeyedScheduledOperation> trackerProvider, Provider3<ListeningExecutor> executorProvider, Provider3<BannerRtbAdapterWrapper> wrapperProvider, Provider3<AdapterFactory2<RemoteAdService2, AdListenerProxy>> requestInfoProvider) {
        this.trackerProvider = trackerProvider;
        this.executorProvider = executorProvider;
        this.wrapperProvider = wrapperProvider;
        this.requestInfoProvider = requestInfoProvider;
    }

    @Override   // Provider2
    public final Object get() {
        KeyedScheduledOperation tracker = this.trackerProvider.get();
        ListeningExecutor executor = this.executorProvider.get();
        // The wrapper and request info providers are cast to ProviderFactory5 and
        // RequestInfoProvider, so any other Provider3 implementation passed in fails here with a
        // ClassCastException.
        BannerRtbAdapterWrapper wrapper = ((ProviderFactory5) this.wrapperProvider).get();
        RtbAdapterSource requestInfo = ((RequestInfoProvider) this.requestInfoProvider).get();
        // requestInfo is passed before wrapper, the reverse of the order in which they are
        // fetched.
        return new ErrorMessageProvider<>(tracker, executor, requestInfo, wrapper);
    }
}

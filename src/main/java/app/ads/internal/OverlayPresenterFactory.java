package app.ads.internal;

import android.content.Context;
import android.view.View;

public final class OverlayPresenterFactory implements Factory {
    private final Provider<AdSettings> dataProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AdsFirebaseBridge> viewModelProvider;
    private final Provider<View> viewProvider;
    private final Provider<BannerFormat> listenerProvider;

    @Override
    public final Object get() {
        // Each call builds a new AdEventListener4. The casts require the concrete factory classes,
        // and arguments must stay in constructor order.
        return new AdEventListener4(((AdSettingsFactory) dataProvider).get(), ((ContextFactory) contextProvider).getContext(), viewModelProvider.get(), ((ViewFactory) viewProvider).getView(), listenerProvider.get());
    }

    public OverlayPresenterFactory(Provider<AdSettings> dataProvider, Provider<Context> contextProvider, Provider<AdsFirebaseBridge> viewModelProvider, Provider<View> viewProvider, Provider<BannerFormat> listenerProvider) {
        this.dataProvider = dataProvider;
        this.contextProvider = contextProvider;
        this.viewModelProvider = viewModelProvider;
        this.viewProvider = viewProvider;
        this.listenerProvider = listenerProvider;
    }
}

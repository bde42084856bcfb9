/*
 * Builds a new AdEventListener4 on every get call, drawing each constructor argument from one of
 * five injected providers. Nothing is cached, so two calls produce two listeners.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

public final class OverlayPresenterFactory implements Provider2 {
    private final Provider3<AdStateHolder> dataProvider;
    private final Provider3<Context> contextProvider;
    private final Provider3<AdsFirebaseBridge> viewModelProvider;
    private final Provider3<View> viewProvider;
    private final Provider3<BannerFormat> listenerProvider;

    @Override
    public final Object get() {
        // contextProvider and viewProvider are cast to ContextSupplier and ViewSupplier and read
        // through getContext and getView, so any other provider type throws ClassCastException
        // here.
        return new AdEventListener4(dataProvider.get(), ((ContextSupplier) contextProvider).getContext(), viewModelProvider.get(), ((ViewSupplier) viewProvider).getView(), listenerProvider.get());
    }

    public OverlayPresenterFactory(Provider3<AdStateHolder> dataProvider, Provider3<Context> contextProvider, Provider3<AdsFirebaseBridge> viewModelProvider, Provider3<View> viewProvider, Provider3<BannerFormat> listenerProvider) {
        this.dataProvider = dataProvider;
        this.contextProvider = contextProvider;
        this.viewModelProvider = viewModelProvider;
        this.viewProvider = viewProvider;
        this.listenerProvider = listenerProvider;
    }
}

package app.ads.internal;

import com.google.android.gms.common.util.Clock;

public final class PairFactory2 implements Provider2 {
    private final Provider3<NativeJavascriptEngine> sourceProvider;
    private final Provider3<Clock> handlerProvider;

    @Override
    public final Object get() {
        // A new handler is built on every call, and sourceProvider must be a
        // SingletonProvider.
        return new UnconfirmedClickHandler(((SingletonProvider) this.sourceProvider).getEngine(), this.handlerProvider.get());
    }

    public PairFactory2(Provider3<NativeJavascriptEngine> sourceProvider, Provider3<Clock> handlerProvider) {
        this.sourceProvider = sourceProvider;
        this.handlerProvider = handlerProvider;
    }
}

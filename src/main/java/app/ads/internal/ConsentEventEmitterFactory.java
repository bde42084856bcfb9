package app.ads.internal;

import java.util.Set;

/** AdComponent's consent emitter over its consent listener set. */
public final class ConsentEventEmitterFactory implements Provider2<ConsentEventEmitter> {
    private final Provider3<Set<Binding<ConsentListener>>> listenersProvider;

    public ConsentEventEmitterFactory(Provider3<Set<Binding<ConsentListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final ConsentEventEmitter get() {
        return new ConsentEventEmitter(this.listenersProvider.get());
    }
}

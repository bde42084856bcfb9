package app.ads.internal;

import java.util.concurrent.Executor;

/** Binds the ad inspector controller as an event listener (EventListener3), run on the given executor. */
public final class InspectorBindingFactory implements Provider2<Binding<EventListener3>> {
    private final Provider3<AdInspectorController> controllerProvider;
    private final Provider3<Executor> executorProvider;

    public InspectorBindingFactory(Provider3<AdInspectorController> controllerProvider, Provider3<Executor> executorProvider) {
        this.controllerProvider = controllerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Binding<EventListener3> get() {
        return new Binding<>(this.controllerProvider.get(), this.executorProvider.get());
    }
}

package app.ads.internal;

/**
 * Holds the component delegate as a signal marker.
 */
public final class ComponentHolder implements SignalMarker {
    // Chosen: the root component and its builders' marker, as ModuleFactory hands itself (this, null) to its subcomponents.
    public final ModuleFactory delegate;

    public ComponentHolder(ModuleFactory componentDelegate, PlaceholderHolder componentCallback) {
        this.delegate = componentDelegate;
    }
}

package app.ads.internal;

/**
 * Holds the component delegate as a signal marker.
 */
public final class ComponentHolder implements SignalMarker {
    public final ComponentDelegate delegate;

    public ComponentHolder(ComponentDelegate componentDelegate, ComponentCallback componentCallback) {
        this.delegate = componentDelegate;
    }
}

/*
 * Abstract component whose subclasses supply four collaborators through these getters.
 */
package app.ads.internal;

public abstract class ComponentHolder2 extends BroadcasterComponent {
    public abstract ConfiguredEngine getClock();

    public abstract Logger2 getTransport();

    public abstract AdViewContainer getPrefs();

    public abstract AdClickHandler getLogger();
}

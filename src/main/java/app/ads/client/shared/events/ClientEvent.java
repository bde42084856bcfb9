package app.ads.client.shared.events;

/**
 * A listener for the ad's client events, one of the listener types the ad's data source holds a set of
 * (AdComponent's client-event set). Nothing in the tree sends such an event yet, so it declares no method.
 */
public interface ClientEvent {
}

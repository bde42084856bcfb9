package app.ads.internal;

/**
 * A listener for the ad's consent events, one of the listener types the ad's data source holds a set of
 * (AdComponent's consent set, broadcast by ConsentEventEmitter). Nothing in the tree sends one yet, so it
 * declares no method.
 */
public interface ConsentListener {
}

package app.ads.internal;

/**
 * A listener for the ad's metrics, one of the listener types the ad's data source holds a set of
 * (AdComponent's metrics set). Nothing in the tree reports a metric to it yet, so it declares no method.
 */
public interface MetricsListener {
}

package app.ads.internal;

/**
 * The request tracker the ad request service is built with; the service keeps it and calls no
 * member of it.
 */
public final class RequestTracker {
}

package app.ads.internal;

/** ServiceLocator's analytics tracker: nothing in the tree uses it yet. */
public final class AnalyticsTracker {
}

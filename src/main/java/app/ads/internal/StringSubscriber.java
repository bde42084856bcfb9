package app.ads.internal;

/**
 * Declares no members of its own, so all behavior comes from ValueSubscriber.
 */
public final class StringSubscriber implements ValueSubscriber<String> {}

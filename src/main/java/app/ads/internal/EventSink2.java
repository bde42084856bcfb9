package app.ads.internal;

/**
 * Told when a media source has prepared: the source's timeline and its manifest (CompositeMediaSource
 * hands its combined timeline; ListenerBridge forwards one child's).
 */
public interface EventSink2 {
    void onEvent(EventRecord timeline, Object manifest);
}

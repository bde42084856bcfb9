package app.ads.internal;

// MapProducer's second constructor argument: a marker nothing reads, so it has no members.
public final class MapProducerAccess {
}

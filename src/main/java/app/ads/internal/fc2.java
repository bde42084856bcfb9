package app.ads.internal;

// MapBuilder's second constructor argument: a marker nothing reads, so it has no members.
public final class fc2 {
}

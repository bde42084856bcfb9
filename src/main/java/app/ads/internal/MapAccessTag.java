package app.ads.internal;

/** Marks MapEntrySet's constructor as called from SortedEntryMap; never created. */
public final class MapAccessTag {
    private MapAccessTag() {
    }
}

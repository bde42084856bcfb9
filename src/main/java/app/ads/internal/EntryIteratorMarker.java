package app.ads.internal;

/** Marks MapEntryIterator's constructor as called from outside its class; never created. */
public final class EntryIteratorMarker {
    private EntryIteratorMarker() {
    }
}

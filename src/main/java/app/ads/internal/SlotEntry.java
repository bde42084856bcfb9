package app.ads.internal;

/** An ad slot of SessionTracker's signals bundle and BufferHolder: nothing in the tree creates one yet. */
public final class SlotEntry {
}

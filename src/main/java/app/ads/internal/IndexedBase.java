package app.ads.internal;

/** A media box's payload holder that keeps the index it was read at. */
public abstract class IndexedBase {
    public final int arrayIndex;

    protected IndexedBase(int arrayIndex) {
        this.arrayIndex = arrayIndex;
    }
}

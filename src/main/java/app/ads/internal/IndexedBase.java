package app.ads.internal;

/** A media box: its index (type) in the parsed data; IndexedMessage adds its payload. */
public abstract class IndexedBase {
    public final int arrayIndex;

    public IndexedBase(int arrayIndex) {
        this.arrayIndex = arrayIndex;
    }
}

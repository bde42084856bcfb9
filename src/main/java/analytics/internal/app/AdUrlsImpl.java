package analytics.internal.app;

import java.util.ArrayList;

/** The list behind repeated int fields; the shared empty one is not modifiable. */
public final class AdUrlsImpl extends ArrayList<Integer> implements AdUrls {
    private static final AdUrlsImpl EMPTY = new AdUrlsImpl(0, false);
    private final boolean modifiable;

    private AdUrlsImpl(int capacity, boolean modifiable) {
        super(capacity);
        this.modifiable = modifiable;
    }

    public static AdUrlsImpl empty() {
        return EMPTY;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public AdUrls withCapacity(int capacity) {
        AdUrlsImpl copy = new AdUrlsImpl(Math.max(capacity, size()), true);
        copy.addAll(this);
        return copy;
    }
}

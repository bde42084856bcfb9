package app.ads.internal;

/** Entry point of CompactSetBuilder, sized for the number of contributions the caller adds. */
public final class CompactSets {
    private CompactSets() {
    }

    public static <T> CompactSetBuilder<T> builderWithExpectedSize(int expectedSize) {
        return new CompactSetBuilder<>(expectedSize);
    }
}

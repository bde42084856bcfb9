package app.ads.internal;

/** Builds the root component's PatternMatcher (the pattern flag is read when it is built). */
public final class PatternMatcherSupplier implements Provider2<PatternMatcher> {
    private static final PatternMatcherSupplier INSTANCE = new PatternMatcherSupplier();

    public static PatternMatcherSupplier create() {
        return INSTANCE;
    }

    @Override
    public final PatternMatcher get() {
        return new PatternMatcher();
    }
}

package app.ads.internal;

/** Accepts only numbers that FeatureState.forNumber maps to a constant. */
public final class FeatureStateVerifier implements Predicate {
    public static final Predicate INSTANCE = new FeatureStateVerifier();

    private FeatureStateVerifier() {
    }

    @Override
    public final boolean test(int number) {
        return FeatureState.forNumber(number) != null;
    }
}

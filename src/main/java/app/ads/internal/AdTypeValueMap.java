package app.ads.internal;

/** Accepts only numbers that AdType.forNumber maps to a constant. */
public final class AdTypeValueMap implements Predicate {
    public static final Predicate INSTANCE = new AdTypeValueMap();

    private AdTypeValueMap() {
    }

    @Override
    public final boolean test(int number) {
        return AdType.forNumber(number) != null;
    }
}

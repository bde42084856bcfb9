package app.ads.internal;

public final class ValidCodeFilter implements Predicate {
    @Override
    public final boolean test(int value) {
        // Accepts only numbers that KeyMaterialType.forNumber maps to a constant.
        return KeyMaterialType.forNumber(value) != null;
    }

    private ValidCodeFilter() {
    }

    public static final Predicate INSTANCE = new ValidCodeFilter();
}

/*
 * Singleton predicate on int values that defers each test to the verifier returned by
 * FieldTypes.verifier().
 */
package app.ads.internal;

public final class ValidityFilter implements Predicate {
    public static final Predicate INSTANCE = new ValidityFilter();

    private ValidityFilter() {
    }

    @Override
    public final boolean test(int i) {
        return FieldTypes.verifier().test(i);
    }
}

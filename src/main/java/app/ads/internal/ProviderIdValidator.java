package app.ads.internal;

/**
 * Accepts an int only when the field-type verifier knows it.
 */
public final class ProviderIdValidator implements Predicate {
    /**
     * Shared singleton; the private constructor keeps it the only instance.
     */
    public static final Predicate INSTANCE = new ProviderIdValidator();

    private ProviderIdValidator() {
    }

    @Override
    public final boolean test(int i) {
        return FieldTypes.verifier().test(i);
    }
}

package app.ads.internal;

/**
 * Accepts an int only when AdMessage.forNumber maps it to a value.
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
        return AdMessage.forNumber(i) != null;
    }
}

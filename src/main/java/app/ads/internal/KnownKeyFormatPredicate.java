package app.ads.internal;

public final class KnownKeyFormatPredicate implements Predicate {
    public static final Predicate INSTANCE = new KnownKeyFormatPredicate();
    
    private KnownKeyFormatPredicate() {}
    
    @Override
    public final boolean test(int i) {
        // Accepts only numbers that the field-type verifier knows; unknown numbers are rejected.
        if (!FieldTypes.verifier().test(i)) {
            return false;
        }
        return true;
    }
}

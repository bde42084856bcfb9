package app.ads.internal;

public final class KnownKeyFormatPredicate implements Predicate {
    public static final Predicate INSTANCE = new KnownKeyFormatPredicate();
    
    private KnownKeyFormatPredicate() {}
    
    @Override
    public final boolean test(int i) {
        // Accepts only numbers that KeyFormatKind.forNumber maps to a value; unknown numbers give
        // null and are rejected.
        if (KeyFormatKind.forNumber(i) == null) {
            return false;
        }
        return true;
    }
}

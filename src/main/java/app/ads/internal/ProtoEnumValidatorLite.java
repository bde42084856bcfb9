package app.ads.internal;

public final class ProtoEnumValidatorLite implements Predicate {
    public static final Predicate INSTANCE = new ProtoEnumValidatorLite();

    // Accepts only numbers that map to a known field type.
    @Override
    public final boolean test(int i) {
        return FieldTypes.verifier().test(i);
    }

    private ProtoEnumValidatorLite() {}
}

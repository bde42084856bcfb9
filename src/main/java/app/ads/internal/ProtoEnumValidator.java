package app.ads.internal;

public final class ProtoEnumValidator implements Predicate {
    public static final Predicate INSTANCE = new ProtoEnumValidator();

    // Accepts only numbers that map to a known field type.
    @Override
    public final boolean test(int i) {
        return FieldTypes.forNumber(i) != null;
    }

    private ProtoEnumValidator() {}
}

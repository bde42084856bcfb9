package app.ads.internal;

/** The banner component's format name, "banner" (getPrimitiveSet uses the same literal). */
public final class FormatNameProvider implements Provider2<String> {
    private static final FormatNameProvider INSTANCE = new FormatNameProvider();

    public static FormatNameProvider create() {
        return INSTANCE;
    }

    @Override
    public final String get() {
        return "banner";
    }
}

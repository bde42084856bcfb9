package app.sdk.platform.services.internal.ads;

import app.ads.internal.Provider2;

/**
 * The format name of the native ad loader's signals ("native", the literal adLoader() uses in the
 * same slots).
 */
public final class FormatNameFactory implements Provider2<String> {
    private static final FormatNameFactory INSTANCE = new FormatNameFactory();

    public static FormatNameFactory create() {
        return INSTANCE;
    }

    @Override
    public final String get() {
        return "native";
    }
}

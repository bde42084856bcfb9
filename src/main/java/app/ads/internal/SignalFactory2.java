package app.ads.internal;

/** Holds the single SignalUpdateSupplier, created when this class is first used. */
public final class SignalFactory2 {
    private static final SignalUpdateSupplier INSTANCE = new SignalUpdateSupplier();

    public static SignalUpdateSupplier get() {
        return INSTANCE;
    }
}

/*
 * Supplies the ThrowingSupplier from signalModule through both the untyped Provider2 get and a
 * typed getter, asking the module again on every call and passing the result through
 * Checks.checkNotNullProvided before returning it.
 */
package app.ads.internal;

public final class SignalModuleProvider implements Provider2 {

    private final SignalModule signalModule;

    public SignalModuleProvider(SignalModule signalModule) {
        this.signalModule = signalModule;
    }


    @Override
    public final Object get() {
        ThrowingSupplier supplier = this.signalModule.provideThrowingSupplier();
        Checks.checkNotNullProvided(supplier);
        return supplier;
    }

    public final ThrowingSupplier getThrowingSupplier() {
        ThrowingSupplier supplier = this.signalModule.provideThrowingSupplier();
        Checks.checkNotNullProvided(supplier);
        return supplier;
    }
}

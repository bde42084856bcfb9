package app.ads.internal;

/** The SDK module's client constants: a new ClientConstants on each get, as AdComponentFactory2.createComponent builds them. */
public final class ClientConstantsSupplier implements Provider2<ClientConstants> {
    private final AdComponentFactory2 sdkModule;

    public ClientConstantsSupplier(AdComponentFactory2 sdkModule) {
        this.sdkModule = sdkModule;
    }

    @Override
    public final ClientConstants get() {
        return new ClientConstants();
    }
}

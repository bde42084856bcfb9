package app.ads.internal;

/**
 * The root's ResponseProvider slot over the SDK module. The module holds no interstitial
 * controller to hand out and nothing reads the slot (responseProviderOf has no caller), so asking
 * it for one fails (chosen).
 */
public final class ResponseProvider2 implements Provider2<ResponseProvider> {
    private final AdComponentFactory2 sdkModule;

    public ResponseProvider2(AdComponentFactory2 sdkModule) {
        this.sdkModule = sdkModule;
    }

    @Override
    public final ResponseProvider get() {
        throw new IllegalStateException("The SDK module provides no interstitial controller.");
    }
}

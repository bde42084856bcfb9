package app.ads.internal;

/**
 * The service client's tag (ServiceClientProvider.getService), a Flag2 as the other flag holders: the
 * address of the ads engine script. Key and default are not in the sources: the key is the
 * constant's own name; the default is a placeholder address that the setting ads.server
 * (AdServerAddress) points at this machine.
 */
public final class StaticFlags {
    public static final Flag2<String> serviceFlag = Flag2.forString("serviceFlag", "https://ads.example/engine.js");
    // Chosen as the address above: where the app settings are fetched (ResponseParser) and where the
    // offline signal reports go when the app settings name no address (AdRequestCollector).
    public static final Flag2<String> appSettingsUrl = Flag2.forString("appSettingsUrl", "https://ads.example/app_settings");
    public static final Flag2<String> offlineSignalsUrl = Flag2.forString("offlineSignalsUrl", "https://ads.example/offline_signals");
}

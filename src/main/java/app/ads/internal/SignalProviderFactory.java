/*
 * Provider that builds a new TestModeStore on every get, drawing each of its six inputs from a
 * separate provider. Four providers are called through get, while the context and settings
 * providers are cast to ContextSupplier and AdManagerProvider and read through their own
 * accessors.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzcpn;
import com.google.android.gms.internal.ads.zzcqk;

public final class SignalProviderFactory implements Provider2 {
    private final Provider3<AdInspectorController> inspectorProvider;
    private final Provider3<zzcqk> versionInfoProvider;
    private final Provider3<zzcpn> publicInfoProvider;
    private final Provider3<Context> contextProvider;
    private final Provider3<zzbbq> settingsProvider;
    private final Provider3<ConsentConfig> signalProvider;

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so any side effects of the providers happen in
        // argument order. A context or settings provider of any other type makes its cast throw
        // ClassCastException.
        return new TestModeStore(this.inspectorProvider.get(), this.versionInfoProvider.get(), this.publicInfoProvider.get(), ((ContextSupplier) this.contextProvider).getContext(), ((AdManagerProvider) this.settingsProvider).getAdManager(), this.signalProvider.get());
    }

    public SignalProviderFactory(Provider3<AdInspectorController> adInspectorControllerProvider, Provider3<zzcqk> versionInfoParcelProvider, Provider3<zzcpn> zzcpnProvider, Provider3<Context> providerProvider, Provider3<zzbbq> zzbbqProvider, Provider3<ConsentConfig> appSettingsStoreProvider) {
        this.inspectorProvider = adInspectorControllerProvider;
        this.versionInfoProvider = versionInfoParcelProvider;
        this.publicInfoProvider = zzcpnProvider;
        this.contextProvider = providerProvider;
        this.settingsProvider = zzbbqProvider;
        this.signalProvider = appSettingsStoreProvider;
    }
}

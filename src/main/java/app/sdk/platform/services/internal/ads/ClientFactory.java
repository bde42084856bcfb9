package app.sdk.platform.services.internal.ads;

import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.ResultCallback3;

/** ModuleHolder's render event sink: a Client over the root's ResultCallback3. */
public final class ClientFactory implements Provider2<Client> {
    private final Provider3<String> versionProvider;
    private final Provider3<Integer> sdkProvider;
    private final Provider3<Boolean> clientJarProvider;
    private final Provider3<ResultCallback3> sinkProvider;

    public ClientFactory(Provider3<String> versionProvider, Provider3<Integer> sdkProvider,
                         Provider3<Boolean> clientJarProvider, Provider3<ResultCallback3> sinkProvider) {
        this.versionProvider = versionProvider;
        this.sdkProvider = sdkProvider;
        this.clientJarProvider = clientJarProvider;
        this.sinkProvider = sinkProvider;
    }

    @Override
    public final Client get() {
        return new Client(this.versionProvider.get(), this.sdkProvider.get(), this.clientJarProvider.get(),
                this.sinkProvider.get());
    }
}

package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/** AdComponent's custom-tabs renderer over the ad's context, its executor, the component and the root's browser settings. */
public final class CustomTabsRendererFactory implements Provider2<CustomTabsRenderer> {
    private final Provider3<Context> contextProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<SignalGenerator> componentsProvider;
    private final Provider3<BrowserSettings> browserSettingsProvider;

    public CustomTabsRendererFactory(Provider3<Context> contextProvider, Provider3<Executor> executorProvider,
            Provider3<SignalGenerator> componentsProvider, Provider3<BrowserSettings> browserSettingsProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.componentsProvider = componentsProvider;
        this.browserSettingsProvider = browserSettingsProvider;
    }

    @Override
    public final CustomTabsRenderer get() {
        return new CustomTabsRenderer(this.contextProvider.get(), this.executorProvider.get(), this.componentsProvider.get(),
                this.browserSettingsProvider.get());
    }
}

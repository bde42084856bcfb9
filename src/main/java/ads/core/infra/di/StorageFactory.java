/*
 * Builds a new ConsentStorage on each get call from the Application supplied by the injected
 * provider.
 */
package ads.core.infra.di;

import android.app.Application;

public final class StorageFactory implements Factory {
    private final Provider2<Application> applicationProvider;
    public StorageFactory(Provider2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
    @Override
    public final Object get() {
        Application application = applicationProvider.get();
        // Nothing is cached, so each call reopens the preferences and reloads the written values.
        return new ConsentStorage(application);
    }
}

/*
 * Builds a new AdIdFetcher from the provider's Application each time get is called, so every call
 * yields a distinct instance.
 */
package ads.core.infra.di;

import android.app.Application;

public final class ApplicationFactory implements Factory {

    private final Provider2<Application> applicationProvider;

    public ApplicationFactory(Provider2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return new AdIdFetcher(applicationProvider.get());
    }
}

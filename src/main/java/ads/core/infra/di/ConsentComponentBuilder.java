/*
 * Collects the Application and builds an AppComponentImpl from it, refusing to build until
 * setApplication has been called.
 */
package ads.core.infra.di;

import android.app.Application;

public final class ConsentComponentBuilder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent.Builder setApplication(Application application) {
        // A null application throws NullPointerException here.
        this.application = Preconditions2.checkNotNull(application);
        return this;
    }

    @Override
    public AppComponent build() {
        // If setApplication was skipped, this throws IllegalStateException.
        Preconditions2.checkBuilderSet(application, Application.class);
        return new AppComponentImpl(application, null);
    }

    private ConsentComponentBuilder() {
    }

    public ConsentComponentBuilder(EmptyModule marker) {
        this();
    }
}

/*
 * Provider that creates a new ComponentBuilder bound to the given app component on each get(),
 * passing null as the second constructor argument.
 */
package ads.core.infra.di;

/**
 * 提供 ComponentBuilder
 */
public final class ConsentHandlerProvider implements Provider2 {

    private final AppComponentImpl appComponent;

    public ConsentHandlerProvider(final AppComponentImpl component) {
        appComponent = component;
    }

    @Override
    public final Object get() {
        return new ComponentBuilder(appComponent, null);
    }
}

/*
 * Hands out the registry's current listeners, calling getListeners again on every get.
 */
package app.ads.internal;

public final class DelegateProvider implements Provider2 {
    private final ListenerRegistry source;

    @Override
    public final Object get() {
        return this.source.getListeners();
    }

    public DelegateProvider(ListenerRegistry dataSource) {
        this.source = dataSource;
    }
}

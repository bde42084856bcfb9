/*
 * Provider that asks the wrapped ListenerRegistry for its listeners on each get call and returns
 * them without caching.
 */
package app.ads.internal;

public final class DataSourceProvider implements Provider2 {
    private final ListenerRegistry dataSource;

    @Override // app.ads.internal.Provider2
    public final Object get() {
        return dataSource.getListeners();
    }

    public DataSourceProvider(ListenerRegistry dataSource) {
        this.dataSource = dataSource;
    }
}

/*
 * Hands out the EventListener bindings held by a ListenerRegistry, either through get on the
 * stored registry or through the static call on one passed in.
 */
package app.ads.internal;

import java.util.Set;

public final class ListenerSetFactory implements Provider2 {
    private final ListenerRegistry module;

    @Override
    public final Object get() {
        return module.getEventListeners();
    }

    public ListenerSetFactory(ListenerRegistry dataSource) {
        this.module = dataSource;
    }

    public static Set<Binding<EventListener>> provideListeners(ListenerRegistry dataSource) {
        return dataSource.getEventListeners();
    }
}

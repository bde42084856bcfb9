/*
 * Each get reads the callback bindings from setProvider, which must be a SetProvider or the cast
 * fails, and wraps them in a new EventSet.
 */
package app.ads.internal;

import java.util.Set;

public final class EventSetProvider2 implements Provider2 {
    private final Provider3<Set<Binding<EventCallback>>> setProvider;

    @Override
    public final Object get() {
        Set<Binding<EventCallback>> set = ((SetProvider) this.setProvider).get();
        EventSet EventSet = new EventSet(set);
        return EventSet;
    }

    public EventSetProvider2(Provider3<Set<Binding<EventCallback>>> setProvider) {
        this.setProvider = setProvider;
    }

}

/*
 * On every get call, reads the listener-binding set from the injected supplier again and wraps it
 * in a new ListenerDispatcher.
 */
package app.ads.internal;

import java.util.Set;

public final class ListenerSetProvider2
    implements Provider2 {
  private final Provider3<Set<Binding<SessionListener>>> supplier;

  public ListenerSetProvider2(Provider3<Set<Binding<SessionListener>>> provider) {
    supplier = provider;
  }

  @Override
  public final Object get() {
    Set set = supplier.get();
    return new ListenerDispatcher(set);
  }
}

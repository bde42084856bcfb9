package app.ads.internal;

import java.util.Map;

public final class ProviderFactory9 implements Provider2 {

  /**
   * Builds a new registry from the two handler maps on every call.
   */
  public static HandlerRegistry create(
      Map<String, JsonHandler> subcommandHandlers,
      Map<String, EventListener2> eventHandlers) {
    return new HandlerRegistry(subcommandHandlers, eventHandlers);
  }

  @Override
  public final Object get() {
    throw null;
  }
}

/*
 * Provider type whose static create method builds a MessageDispatcher from a string-keyed map of
 * subcommand handlers and a string-keyed map of event handlers.
 */
package app.ads.internal;

import java.util.Map;

public final class ProviderFactory9 implements Provider2 {

  public static MessageDispatcher create(
      Map<String, JsonHandler> subcommandHandlers,
      Map<String, MapListener> eventHandlers) {
    return new MessageDispatcher(subcommandHandlers, eventHandlers);
  }

  @Override
  public final Object get() {
    throw null;
  }
}

/*
 * Tests whether a handler forwards to a given target handler.
 */
package app.ads.internal;

import app.util.core.ItemFilter;

public final class OwnerMatchPredicate implements ItemFilter {

  private final MessageHandler expected;

  @Override
  public final boolean apply(Object item) {
    MessageHandler expected = this.expected;
    MessageHandler messageHandler2 = (MessageHandler) item;
    // Only ForwardingHandler items whose wrapped handler equals expected pass; null gives false,
    // and a non-MessageHandler throws ClassCastException at the cast above.
    return (messageHandler2 instanceof ForwardingHandler)
        && ForwardingHandler.getHandler((ForwardingHandler) messageHandler2)
            .equals(expected);
  }

  public OwnerMatchPredicate(MessageHandler expected) {
    this.expected = expected;
  }
}

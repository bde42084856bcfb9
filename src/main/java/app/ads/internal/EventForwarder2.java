/*
 * Handles a message by checking its parameters against the owning tracker with
 * ActiveViewTracker2.matchesHashCode; on a match it schedules a FlushRunnable2 on the tracker's
 * executor, and otherwise it does nothing.
 */
package app.ads.internal;

import java.util.Map;

public final class EventForwarder2 implements MessageHandler<Object> {
   public final ActiveViewTracker2 owner;

   public EventForwarder2(ActiveViewTracker2 owner) {
      this.owner = owner;
   }

   @Override
   public final void handleEvent(Object source, Map<String, String> params) {
      if (ActiveViewTracker2.matchesHashCode(this.owner, params)) {
         ActiveViewTracker2.getExecutor(this.owner).execute(new FlushRunnable2(this));
      }
   }
}

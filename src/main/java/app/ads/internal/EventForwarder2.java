package app.ads.internal;

import java.util.Map;

public final class EventForwarder2 implements MessageHandler<Object> {
   public final ActiveViewTracker2 owner;

   public EventForwarder2(ActiveViewTracker2 owner) {
      this.owner = owner;
   }

   @Override
   public final void handleEvent(Object source, Map<String, String> params) {
      if (ActiveViewTracker2.updateListener(this.owner, params)) {
         ActiveViewTracker2.untrackListener(this.owner).execute(new FlushRunnable2(this));
      }
   }
}

/*
 * Handles an event by asking the target web view for its touch reporter and reporting through it
 * if one exists; the target must be an AdWebView2 or the cast throws, and params are ignored.
 */
package app.ads.internal;

import java.util.Map;

public final class MapEventHandler implements MessageHandler {
   public final void handleEvent(Object target, Map params) {
      TouchReporter reporter = ((AdWebView2)target).getTouchReporter();
      if(reporter != null) {
         reporter.report();
      }

   }
}

/*
 * Callback taking a context value and a string-to-string parameter map for each event.
 */
package app.ads.internal;

import java.util.Map;

public interface MessageHandler<ContextT> {
   void handleEvent(ContextT context, Map<String, String> params);
}

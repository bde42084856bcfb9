/*
 * Logs the model's "string" entry at info level behind a fixed prefix.
 */
package app.ads.internal;

import java.util.Map;

public final class LogMessageListener implements MessageHandler<Object> {

    @Override
    public final void handleEvent(Object event, Map<String, String> model) {
        // String.valueOf turns a missing entry into the text "null", so the length is 0 only when
        // the entry is present but empty; that case logs the bare prefix.
        String valueOf = String.valueOf(model.get("string"));
        Logger3.info(valueOf.length() != 0 ? "Received log message: ".concat(valueOf) : new String("Received log message: "));
    }
}

/*
 * Logger4 that forwards each message to java.util.logging at FINE, so the message is dropped
 * unless the named logger's level allows FINE records.
 */
package app.ads.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class JulLogger extends Logger4 {
    public final Logger logger;

    public JulLogger(String str) {
        this.logger = Logger.getLogger(str);
    }

    @Override
    public final void log(String str) {
        this.logger.logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", str);
    }
}

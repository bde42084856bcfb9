/*
 * Sink for LogFunction: a level, a message, a parameter list and two boolean switches.
 */
package analytics.internal.app;

import java.util.List;

public interface Logger2 {

  void log(int level, String message, List<String> messageParams, boolean monitor, boolean log);
}

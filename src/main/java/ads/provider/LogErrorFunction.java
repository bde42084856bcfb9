package ads.provider;

import app.ads.internal.Logger3;
import app.ads.internal.Transformer;

/** Logs the input exception and maps it to null. */
public final class LogErrorFunction implements Transformer {
  public static final Transformer instance = new LogErrorFunction();

  @Override
  public Object apply(Object input) {
    Logger3.error("", (Exception) input);
    // Returning null turns a logged failure into a null result.
    return null;
  }

  private LogErrorFunction() {}
}

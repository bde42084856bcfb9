/*
 * Holds one eagerly created SignalsProviderFactory, returned by every getInstance call.
 */
package app.ads.internal;

public final class ExecutorHolder {

  private static final SignalsProviderFactory INSTANCE = new SignalsProviderFactory();

  public static SignalsProviderFactory getInstance() {
    return INSTANCE;
  }
}

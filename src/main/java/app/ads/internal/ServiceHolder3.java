/*
 * Holds one eagerly created MeasurementFactory, returned by every getInstance call.
 */
package app.ads.internal;

public final class ServiceHolder3 {

  private static final MeasurementFactory INSTANCE = new MeasurementFactory();

  public static MeasurementFactory getInstance() {
    return INSTANCE;
  }
}

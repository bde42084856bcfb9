package app.measurement.service;

/** ServiceClient which does not require initialization. */
public final class SimpleState extends ServiceClientBase {
  /**
   * This client has no initialization step or initialized check.
   */
  public SimpleState(AppMeasurementService controller) {
    super(controller);
  }
}

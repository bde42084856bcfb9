package analytics.internal.app;

public interface BooleanFlagB {

  /**
   * EnabledSupplier.isEnabled returns this result from its ValidateParamFlag.
   */
  boolean get();
}

package app.measurement.service;

/** Base class for clients that must be initialized once before use. */
public abstract class InitializableState extends ServiceClientBase {
  private boolean initialized;

  public InitializableState(AppMeasurementService controller) {
    super(controller);
    // The service expects one more initialized client for each one constructed.
    this.controller.incrementExpectedCount();
  }

  /** Throws if this has not been initialized. */
  public final void checkInitialized() {
    if (!isInitialized()) {
      throw new IllegalStateException("Not initialized");
    }
  }

  public final void initialize() {
    // A second call always throws. If onInitialize throws, initialized stays false, so initialize
    // can be called again.
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    // The boolean returned by onInitialize is ignored.
    onInitialize();
    this.controller.incrementInitializedCount();
    initialized = true;
  }

  /** Called when initialize() is called the first time. */
  public abstract boolean onInitialize();

  /** Indicates if this has been initialized. */
  public final boolean isInitialized() {
      if (initialized) return true;
    return false;
  }
}

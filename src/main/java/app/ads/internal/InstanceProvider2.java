package app.ads.internal;

/**
 * Holds the shared {@link RequestStateFactory} instance.
 */
public final class InstanceProvider2 {

  /**
   * Created once when the class initializes, so every caller shares this one factory.
   */
  private static final RequestStateFactory instance = new RequestStateFactory();

  /** Returns the shared instance. */
  public static RequestStateFactory getInstance() {
    return instance;
  }
}

package app.ads.internal;

/** Holds the shared {@link AppOpenAdNameProvider} instance. */
public final class InstanceProvider {

  public static AppOpenAdNameProvider getInstance() {
    return INSTANCE;
  }

  /**
   * Created once at class initialization; every getInstance call returns this object.
   */
  private static final AppOpenAdNameProvider INSTANCE = new AppOpenAdNameProvider();
}

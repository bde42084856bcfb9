package app.api.provider.internal;

/** Holds the ad state that rxProvider supplies. */
public final class adStateLoader {
  private final String adState;

  public adStateLoader(String adState) {
    this.adState = adState;
  }

  public final String getAdState() {
    return adState;
  }
}

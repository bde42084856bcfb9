package app.api.provider.internal;

import app.ads.internal.Checks;
import app.ads.internal.Provider2;

/** Supplies the loader's ad state after checking that it is not null. */
public final class rxProvider implements Provider2 {

  private final adStateLoader loader;

  @Override
  public final Object get() {
    String adState = loader.getAdState();
    // Fails here if the loader's ad state is null instead of returning it to the caller.
    Checks.checkNotNullProvided(adState);
    return adState;
  }

  public rxProvider(adStateLoader loader) {
    this.loader = loader;
  }
}

package app.ads.internal;

/** Provides the integer value held by an {@link AdResponseInfo}. */
public final class IntegerProvider implements Provider2<Integer> {
  public IntegerProvider(AdResponseInfo module) {
    this.module = module;
  }

  @Override
  public final Integer get() {
    // Reads the slot on every call, so later changes in the module are seen.
    return module.getSlot();
  }

  private final AdResponseInfo module;
}

package app.ads.internal;

public final class EnumValidator implements EnumVerifier {
  public static final EnumVerifier INSTANCE = new EnumValidator();

  @Override
  public final boolean test(int x) {
    return EnumLookup.forNumber(x) != null;
  }

  private EnumValidator() {
  }
}

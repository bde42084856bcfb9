package app.ads.internal;

/** Objects that can be described as {@code String}. */
public abstract class DescribedValue {
  @Override
  public final String toString() {
    // A null computeValue result makes this throw NullPointerException.
    return computeValue().toString();
  }

  public abstract Object computeValue();
}

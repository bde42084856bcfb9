/*
 * Enum of storage modes, each carrying a fixed integer number that getNumber exposes and forNumber
 * maps back.
 */
package app.ads.internal;

public enum StorageMode implements Marker {
  /** The storage mode is not specified. */
  UNSPECIFIED(0),
  /** The storage is in-memory. */
  IN_MEMORY(1);

  private static final TypedMarker<StorageMode> internalValueMap =
      new MessageListener();

  /**
   * Prints the class name, identity hash, number and name, for example number=1 name=IN_MEMORY.
   */
  @Override
  public final String toString() {
    return "<" + StorageMode.class.getName() + '@' + Integer.toHexString(System.identityHashCode(
        this)) + " number=" + number + " name=" + name() + '>';
  }

  public final int getNumber() {
    return number;
  }

  /**
   * Returns null instead of throwing for unknown numbers such as 2, so callers must check for
   * null.
   */
  public static StorageMode forNumber(int value) {
    switch (value) {
      case 0: return UNSPECIFIED;
      case 1: return IN_MEMORY;
      default: return null;
    }
  }

  public static Predicate getVerifier() {
    return StorageModeVerifier.INSTANCE;
  }

  private final int number;

  private StorageMode(int value) {
    this.number = value;
  }
}

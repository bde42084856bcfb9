/*
 * Enumerates three bridge kinds whose toString gives the lowercase name, so NATIVE prints
 * "native".
 */
package app.ads.internal;

public enum BridgeType {
  HTML("html"),
  NATIVE("native"),
  JAVASCRIPT("javascript");

  private final String value;

  BridgeType(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return value;
  }
}

/*
 * Deprecated class whose single method always throws NullPointerException when called.
 */
package app.ads.internal;

@Deprecated
public class DeprecatedStub {

  public void unsupportedOperation() {
    throw null;
  }
}

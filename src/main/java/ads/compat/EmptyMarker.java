/*
 * Declares an empty final class whose only member is a public no-argument constructor.
 */
package ads.compat;

public final class EmptyMarker {
  public EmptyMarker() {}
}

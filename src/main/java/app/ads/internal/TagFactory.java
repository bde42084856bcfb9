/*
 * Builds a ToStringHelper labelled with the object's simple class name.
 */
package app.ads.internal;

public final class TagFactory {
  public static ToStringHelper createTag(Object obj) {
    return new ToStringHelper(obj.getClass().getSimpleName(), null);
  }
}

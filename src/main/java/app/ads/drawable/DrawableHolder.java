/*
 * Empty class with no members; it is used only as a constructor parameter type.
 */
package app.ads.drawable;

public final class DrawableHolder {
}

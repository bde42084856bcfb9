/*
 * A final class that declares no constants, fields or methods.
 */
package app.ads.overlay;

public final class OverlayConstants {
}

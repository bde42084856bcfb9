/*
 * Empty final class; BackgroundImageLoader's constructor accepts one as a parameter.
 */
package app.ads.overlay;

public final class OverlayToken {
}

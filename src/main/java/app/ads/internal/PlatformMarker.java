/*
 * Empty marker type tying ListenerMarker to Platform.
 */
package app.ads.internal;

public final class PlatformMarker implements ListenerMarker<Platform> {}

/*
 * Empty class whose instances are passed from TouchEventTrackerFactory into TouchEventTracker.
 */
package app.ads.internal;

public final class RenderingContext {
}

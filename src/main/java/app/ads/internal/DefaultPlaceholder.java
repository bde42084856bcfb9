package app.ads.internal;

/**
 * The placeholder AdsComponent.getOrCreate passes to createComponent when no caller gives one.
 */
public final class DefaultPlaceholder extends Placeholder4 {
}

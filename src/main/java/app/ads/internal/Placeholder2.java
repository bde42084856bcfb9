package app.ads.internal;

/**
 * 占位符
 */
public final class Placeholder2 {
}

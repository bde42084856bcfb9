package app.ads.internal;

/**
 * {@link BannerFormat} 类型的 {@link TypedMarker} 实现
 */
public final class BannerFormatMarker implements TypedMarker<BannerFormat> {}

package app.ads.internal;

/**
 * {@link BannerFormat} 类型的 {@link TypedAdMarker} 实现
 */
public final class BannerFormatMarker implements TypedAdMarker<BannerFormat> {}

package app.ads.internal;

/**
 * Adds no methods; only combines both converter interfaces. T is unused.
 */
public interface Registrable<T> extends BaseConverter, JsonConverter {
}

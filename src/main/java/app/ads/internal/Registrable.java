package app.ads.internal;

/**
 * Adds no methods; only combines both converter interfaces over one type T.
 */
public interface Registrable<T> extends JsonParser<T>, JsonConverter<T> {
}

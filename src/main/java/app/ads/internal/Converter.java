package app.ads.internal;

/**
 * Reads a stored value of type F as a T (ConvertedList's element reader).
 */
public interface Converter<F, T> {
    T convert(F value);
}

package app.ads.internal;

/**
 * Reads a stored value of type F as a T (ConvertedList's element reader; ClientSignals' signal ids).
 */
public interface ValueConverter<F, T> {
    T convert(F value);
}

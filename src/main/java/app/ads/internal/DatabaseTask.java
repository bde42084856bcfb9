package app.ads.internal;

/**
 * A step run on an open database or on a value read from it (DatabaseTransaction, OfflineSignalWriter, RequestSignalsLogger): a
 * ThrowingFunction over untyped values, as DatabaseOperation is.
 */
public interface DatabaseTask extends ThrowingFunction {
}

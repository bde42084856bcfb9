package app.ads.internal;

/**
 * Callback per source: success carries a DataSpec, failure an integer code.
 */
public interface ResultListener3<S> {
  void onResult(S source, DataSpec spec);

  void onErrorCode(S source, int code);
}

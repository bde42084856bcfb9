package app.ads.internal;

/**
 * Callback per source: an opened source carries its DataSpec, a read the number of bytes it read.
 */
public interface ResultListener3<S> {
  void onResult(S source, DataSpec spec);

  void onErrorCode(S source, int code);
}

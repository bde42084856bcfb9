package app.ads.internal;

/** Callback that receives a typed result. */
public interface ResultCallback6<T extends CallbackResult> {
  /**
   * Receives one result of type T, which is bounded to CallbackResult subtypes.
   */
  void onResult(T result);
}

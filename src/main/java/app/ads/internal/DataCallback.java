package app.ads.internal;

/**
 * Callback that receives two byte arrays.
 */
public interface DataCallback {
  /**
   * Called when data is received.
   *
   * @param data first byte array
   * @param headers second byte array
   */
  void onDataReady(byte[] data, byte[] headers);
}

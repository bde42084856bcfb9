package app.ads.internal;

import com.google.android.gms.internal.ads.zzif;

/** Receives an object for a given position; may fail with {@link zzif}. */
public interface PayloadSink {
  /**
   * Failures surface as the checked zzif, which every caller must handle.
   */
  void write(int position, Object target) throws zzif;
}

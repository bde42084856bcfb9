/*
 * Callback that receives a single zzal response object.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzal;

public interface ResultCallback8 {
  void onResult(zzal response);
}

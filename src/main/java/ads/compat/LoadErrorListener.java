/*
 * Error listener that logs the failed URL with the error text, then completes the shared future
 * with null so waiters receive null instead of an exception.
 */
package ads.compat;

import app.ads.internal.Logger3;

import com.google.android.gms.ads.internal.util.zzbe;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LoadErrorListener implements Response.ErrorListener {

  public final String url;
  public final ValueFuture future;

  public LoadErrorListener(zzbe loader, String url, ValueFuture future) {
    this.url = url;
    this.future = future;
  }

  @Override
  public final void onErrorResponse(VolleyError loadAdError) {
    String url = this.url;
    String error = loadAdError.toString();
    // The capacity 21 covers the 20 characters of the prefix plus the newline.
    Logger3.debug(new StringBuilder(String.valueOf(url).length() + 21 + String.valueOf(error).length()).append("Failed to load URL: ").append(url).append("\n").append(error).toString());
    future.onResponse(null);
  }
}

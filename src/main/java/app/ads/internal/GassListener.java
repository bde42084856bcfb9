/*
 * Callback pair reporting a coded outcome with its duration, plus a message on error.
 */
package app.ads.internal;

public interface GassListener {
   public void onSuccess(int code, long durationMillis);
   public void onError(int code, long durationMillis, String message);
}

/*
 * Callback that receives a single string result.
 */
package app.ads.internal;

public interface ResultCallback4 {
    void onResult(String result);
}

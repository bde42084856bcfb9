/*
 * Callback that receives a single result of type T.
 */
package app.ads.internal;

public interface ResultCallback5<T> {
    void onResult(T result);
}

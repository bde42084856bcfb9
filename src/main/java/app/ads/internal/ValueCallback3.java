/*
 * Generic single-method callback that receives one value of type T.
 */
package app.ads.internal;

public interface ValueCallback3<T> {
    void accept(T value);
}

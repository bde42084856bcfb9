/*
 * Deprecated callback with one run method that takes no arguments; T appears in no member.
 */
package app.ads.internal;

@Deprecated
public interface VoidCallback<T> {
    void run();
}

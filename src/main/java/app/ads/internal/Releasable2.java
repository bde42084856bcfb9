/*
 * Single-method contract for objects that support a release call.
 */
package app.ads.internal;

public interface Releasable2 {
    void release();
}

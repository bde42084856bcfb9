/*
 * Single-method contract for anything that can be released.
 */
package app.ads.internal;

public interface Releasable {
    void release();
}

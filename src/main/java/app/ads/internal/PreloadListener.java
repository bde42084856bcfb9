/*
 * Narrows the generic result callback to preload results through a single onResult method.
 */
package app.ads.internal;

public interface PreloadListener extends ResultCallback6<PreloadResult> {
    void onResult(PreloadResult result);
}

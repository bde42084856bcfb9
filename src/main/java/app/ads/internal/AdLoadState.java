/*
 * Lists the three outcomes tracked for an ad load: requested, loaded or failed.
 */
package app.ads.internal;

public enum AdLoadState {
    AD_REQUESTED,
    AD_LOADED,
    AD_LOAD_FAILED
}

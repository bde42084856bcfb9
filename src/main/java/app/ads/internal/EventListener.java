/*
 * Single-method callback taking an AdRequestContext; lambdas can implement it.
 */
package app.ads.internal;

public interface EventListener {

    void onEvent(AdRequestContext baseNativeAd);
}

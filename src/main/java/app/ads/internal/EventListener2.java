/*
 * Callback that receives a ViewabilityState result through onResult.
 */
package app.ads.internal;

public interface EventListener2 {

    void onResult(ViewabilityState expected);

}

/*
 * Extends AdBaseListener with a single argument-free load-success callback.
 */
package ads.mediation.listener.core;

public interface AdLoadListener extends AdBaseListener {

    void onAdLoaded();

}

/*
 * Callback for a load that either yields an AdT or reports an error with no details.
 */
package app.ads.internal;

public interface AdLoadCallback3<AdT> {
    void onSuccess(AdT t);

    void onError();
}

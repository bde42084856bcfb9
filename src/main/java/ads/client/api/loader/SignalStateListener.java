/*
 * Callback pair reporting that signals became ready or failed.
 */
package ads.client.api.loader;

public interface SignalStateListener {

    void onSignalsReady();

    void onSignalsFailed();
}

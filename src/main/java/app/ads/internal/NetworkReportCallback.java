package app.ads.internal;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * NetworkReporter.submitReport's callback: once the request signals are in, the network report is built from them and one
 * offline signal report is written to the offline signal database (OfflineSignalWriter on the reporter's OfflinePingRunner).
 */
public final class NetworkReportCallback implements FutureCallback<Bundle> {
    public final NetworkReporter dataStore;
    private final boolean succeeded;

    public NetworkReportCallback(NetworkReporter dataStore, boolean succeeded) {
        this.dataStore = dataStore;
        this.succeeded = succeeded;
    }

    @Override
    public final void onSuccess(Bundle signals) {
        // Chosen: no signal ids are written (SignalType names none, and no key for them is in the tree).
        ArrayList<SignalType> signalIds = new ArrayList<>();
        NetworkInfoMessage networkInfo = NetworkReporter.buildNetworkReport(dataStore, signals);
        SignalKind networkState = NetworkReporter.getNetworkState(dataStore, signals);
        NetworkReporter.getDeviceInfo(dataStore).runWithDatabase(
                new OfflineSignalWriter(this, succeeded, signalIds, networkInfo, networkState));
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Logger3.error("Failed to get signals for the offline signal report: " + throwable.getMessage());
    }
}

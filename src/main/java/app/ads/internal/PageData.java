package app.ads.internal;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The parameters of one ad request's report: what the load events and task timings add, posted
 * by the request's LegacyHeaderRequest.
 */
public final class PageData {
    private final Map<String, String> data = new ConcurrentHashMap<>();
    private final SessionTracker sessionTracker;

    public PageData(LegacyHeaderRequest request, SessionTracker sessionTracker) {
        // The request posts the map itself (LoadEventListener2): nothing of it is kept here.
        this.sessionTracker = sessionTracker;
    }

    public final Map<String, String> getData() {
        return this.data;
    }

    /** Task timings go into the same map as the events. */
    public final Map<String, String> getTimingMap() {
        return this.data;
    }

    /** The network types of the signals bundle, under AdEventBuilder's keys. */
    public final void addResponse(Bundle signals) {
        if (signals.containsKey("cnt")) {
            this.data.put("network_coarse", Integer.toString(signals.getInt("cnt")));
        }
        if (signals.containsKey("gnt")) {
            this.data.put("network_fine", Integer.toString(signals.getInt("gnt")));
        }
    }

    /** The query id and ad format of the server response. */
    public final void recordFailure(AdRefPair response) {
        Map<String, String> params = AdEventBuilder.withAction("").putAdFormat(response, this.sessionTracker).build();
        params.remove("action");
        this.data.putAll(params);
    }
}

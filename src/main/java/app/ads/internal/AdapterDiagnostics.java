package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the mediation adapters' initialization (MobileAdsInitializer: start and finish of the
 * whole run, each adapter's start and its success, failure or timeout) as pings of the reporter.
 */
public final class AdapterDiagnostics {
    private final String name;
    private final LegacyHeaderRequest reporter;

    public AdapterDiagnostics(String name, LegacyHeaderRequest reporter) {
        this.name = name;
        this.reporter = reporter;
    }

    public final void start() {
        post("init_started", null, null);
    }

    public final void finish() {
        post("init_finished", null, null);
    }

    public final void register(String adapter) {
        post("adapter_init_started", adapter, null);
    }

    public final void markSuccess(String adapter) {
        post("adapter_init_finished", adapter, null);
    }

    public final void markFailure(String adapter, String reason) {
        post("adapter_init_finished", adapter, reason);
    }

    public final void recordTimeout(String adapter, String reason) {
        post("adapter_init_finished", adapter, reason);
    }

    // Chosen: the event and parameter names (none in the tree).
    private void post(String action, String adapter, String reason) {
        Map<String, String> values = new HashMap<>();
        values.put("action", action);
        values.put("name", this.name);
        if (adapter != null) {
            values.put("adapter", adapter);
        }
        if (reason != null) {
            values.put("reason", reason);
        }
        this.reporter.post(values);
    }
}

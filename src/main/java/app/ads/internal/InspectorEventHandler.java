/*
 * Handles a message whose payload has an "extras" entry by passing that entry, with an expiry
 * time, to the TestModeStore. Payloads that are null or lack "extras" are ignored.
 */
package app.ads.internal;

import java.util.Map;

import app.client.events.Preconditions3;

public final class InspectorEventHandler implements MessageHandler<Object> {
    private final TestModeStore inspectorManager;

    @Override
    public final void handleEvent(Object subject, Map<String, String> payload) {
        if (payload != null && payload.containsKey("extras")) {
            boolean hasExpiration = payload.containsKey("expires");
            // With no "expires" key, or a value Long.parseLong rejects, the expiry stays
            // Long.MAX_VALUE; for example "abc" gives Long.MAX_VALUE and "1500" gives 1500.
            long expiration = Long.MAX_VALUE;
            if (hasExpiration) {
                try {
                    expiration = Long.parseLong(payload.get("expires"));
                } catch (NumberFormatException e) {
                }
            }

            this.inspectorManager.updateExtras(payload.get("extras"), expiration);
        }
    }

    public InspectorEventHandler(TestModeStore inspectorManager) {
        Preconditions3.checkNotNull(inspectorManager, "The Inspector Manager must not be null");
        this.inspectorManager = inspectorManager;
    }
}

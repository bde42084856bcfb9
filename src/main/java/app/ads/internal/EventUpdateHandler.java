package app.ads.internal;

import java.util.Map;

/** Hands a gmsg's values to an event. */
public final class EventUpdateHandler implements MessageHandler<Event> {
    @Override
    public final void handleEvent(Event event, Map<String, String> params) {
        event.update(params);
    }
}

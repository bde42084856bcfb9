package app.ads.internal;

import java.util.Map;

/** Sets an event's state from a gmsg. */
public final class EventStateHandler implements MessageHandler<Event> {
    @Override
    public final void handleEvent(Event event, Map<String, String> params) {
        String state = params.get("state"); // chosen: the parameter's name
        if (state != null) {
            event.setState(state);
        }
    }
}

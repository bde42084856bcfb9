package app.ads.internal;

import java.util.Map;

/** An event that the page's gmsgs change: its state and its values. */
public interface Event {
    void setState(String state);

    void update(Map<String, String> values);
}

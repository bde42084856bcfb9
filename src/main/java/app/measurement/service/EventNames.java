package app.measurement.service;

/**
 * The engine's own event names ("_" prefix) beside the public names apps log them under, index by
 * index. Only the pair the engine itself renames is known here.
 */
public final class EventNames {
    public static final String[] eventNames = {"_ai"};
    public static final String[] eventValues = {"ad_impression"};

    private EventNames() {
    }

    /** The public name of an engine event name, or the name itself when it has none. */
    public static String getPublicName(String name) {
        for (int i = 0; i < eventNames.length; i++) {
            if (eventNames[i].equals(name)) {
                return eventValues[i];
            }
        }
        return name;
    }
}

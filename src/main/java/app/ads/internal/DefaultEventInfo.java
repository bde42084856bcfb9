/*
 * Hands every getSignalInfo caller the same EventInfo, built once at class load with string field
 * 9 set to "E".
 */
package app.ads.internal;

import app.util.core.Marked;

@Marked
public final class DefaultEventInfo implements SignalProvider {
    private static final EventInfo defaultInfo;

    static {
        EventBuilder3 builder = EventInfo.newBuilder();
        builder.setStringField9("E");
        defaultInfo = (EventInfo) builder.build();
    }

    @Override
    public final EventInfo getSignalInfo() {
        return defaultInfo;
    }
}

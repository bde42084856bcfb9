package app.ads.internal;

import android.content.Context;

/** Holds the context and event logger it is built with (chosen: only ContextBoundFactory constructs it). */
public final class ContextBoundComponent {
    private final Context context;
    private final AdEventLogger adEventLogger;

    public ContextBoundComponent(Context context, AdEventLogger adEventLogger) {
        this.context = context;
        this.adEventLogger = adEventLogger;
    }
}

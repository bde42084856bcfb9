package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

// Chosen: SchedulerFactory5 only constructs it; the tree shows no member, so it holds what it is given.
public final class ContextualLoader {
    private final Context context;
    private final AdComponentSource componentSource;
    private final Executor executor;

    public ContextualLoader(Context context, AdComponentSource componentSource, Executor executor) {
        this.context = context;
        this.componentSource = componentSource;
        this.executor = executor;
    }
}

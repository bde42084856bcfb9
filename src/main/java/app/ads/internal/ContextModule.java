package app.ads.internal;

import android.content.Context;

/**
 * The request's context module: the request holder, executor and context that ContextModuleFactory
 * builds it from (only ContextModuleFactory builds it; ContextProvider2 and ModuleHolder take EmptyHolder15, the module their siblings pass).
 */
public final class ContextModule {
    private final RequestHolder request;
    private final ListeningExecutor executor;
    private final Context context;
    // Chosen: the fourth part's type is not in the tree (its one creator passes null).
    private final Object extra;

    public ContextModule(RequestHolder request, ListeningExecutor executor, Context context, Object extra) {
        this.request = request;
        this.executor = executor;
        this.context = context;
        this.extra = extra;
    }
}

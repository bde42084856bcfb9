package app.ads.internal;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * Base of the signal tasks: each task invokes one method, named by the two hidden strings its
 * constructor passes, and writes the result into the shared signal builder. The names are kept as
 * given and not decoded (DeferredMethod, which resolves them through the signal context, stays out of
 * the build), so the method stays null and runAsync skips the reflective step, as DeferredMethod's
 * failure path returns null. A task with a path of its own (AdvertisingIdFetcher's advertising ID
 * client) overrides runAsync.
 */
public abstract class SignalTask implements Callable {
    protected final zzge byProvider;
    protected final EventBuilder3 signalBuilder;
    protected Method method;

    public SignalTask(zzge source, String className, String methodName, EventBuilder3 builder,
            int versionCode, int taskId) {
        this.byProvider = source;
        this.signalBuilder = builder;
    }

    /** Invokes the method and writes its result into signalBuilder. */
    protected abstract void execute() throws IllegalAccessException, InvocationTargetException;

    public Void runAsync() throws Exception {
        if (this.method != null) {
            execute();
        }
        return null;
    }

    @Override
    public Object call() throws Exception {
        return runAsync();
    }
}

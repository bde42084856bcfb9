/*
 * ManagerBase keeps one AppContextHolder and forwards each shown accessor, the worker-thread check
 * and the stop call to it. Subclasses thereby share the holder's context, task executor, service
 * info, clock and logger.
 */
package app.measurement.service;

import android.content.Context;

import app.client.events.Preconditions3;
import com.google.android.gms.common.util.Clock;

import com.google.android.gms.measurement.internal.zzz;

import org.checkerframework.dataflow.qual.Pure;

public class ManagerBase implements AppContext2 {
    /**
     * Delegate.
     */
    public final AppContextHolder delegate;

    /**
     * ManagerBase constructor.
     *
     * @param delegate The delegate.
     */
    public ManagerBase(final AppContextHolder delegate) {
        Preconditions3.checkNotNull(delegate);
        this.delegate = delegate;
    }

    /**
     * The thread rule is whatever the holder's task executor enforces, because no check happens
     * here.
     */
    public void checkOnWorkerThread() {
        delegate.getTaskExecutor().checkOnWorkerThread();
    }

    public void onStop() {
        delegate.getTaskExecutor().onStop();
    }

    @Override
    @Pure
    public final Context getContext() {
        return delegate.getContext();
    }

    @Override
    @Pure
    public final TaskExecutor getTaskExecutor() {
        return delegate.getTaskExecutor();
    }

    @Override
    @Pure
    public final zzz getServiceInfo() {
        return delegate.getServiceInfo();
    }

    @Override
    @Pure
    public final Clock getClock() {
        return delegate.getClock();
    }

    @Override
    @Pure
    public final FilterContext getLogger() {
        return delegate.getLogger();
    }
}

package app.measurement.service;

import android.content.Context;

import app.client.events.Preconditions3;
import com.google.android.gms.common.util.Clock;

import com.google.android.gms.measurement.internal.zzz;

import org.checkerframework.dataflow.qual.Pure;

/**
 * Base for managers that reach shared services through an AppContextHolder. The delegate is fixed
 * at construction and is never null.
 */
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
        // A null delegate is rejected here, so onStart and onStop can use it without further
        // checks.
        Preconditions3.checkNotNull(delegate);
        this.delegate = delegate;
    }

    public void onStart() {
        delegate.getServiceHost().onStart();
    }

    public void onStop() {
        delegate.getServiceHost().onStop();
    }

    @Override
    @Pure
    public final Context getContext() {
        throw null;
    }

    @Override
    @Pure
    public final MeasurementcontextService getServiceHost() {
        throw null;
    }

    @Override
    @Pure
    public final zzz getClock() {
        throw null;
    }

    @Override
    @Pure
    public final Clock getEventSubsystem() {
        throw null;
    }

    @Override
    @Pure
    public final FilterContext getSettings() {
        throw null;
    }
}

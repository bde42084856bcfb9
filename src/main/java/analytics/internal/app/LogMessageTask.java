package analytics.internal.app;

import android.os.RemoteException;

import app.client.events.Preconditions3;
import app.dynamic.fragment.ObjectWrapperImpl;

/** Hands a log message and up to three arguments to the module. */
public final class LogMessageTask extends EventTask {
    public final AppMeasurementImpl service;
    public final int level;
    public final String message;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public LogMessageTask(AppMeasurementImpl service, boolean logErrors, int level, String message,
            Object arg1, Object arg2, Object arg3) {
        super(service, logErrors);
        this.service = service;
        this.level = level;
        this.message = message;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void execute() throws RemoteException {
        // A null argument is passed as null, not as a wrapper of null.
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).logHealthData(
                this.level, this.message, arg1 == null ? null : ObjectWrapperImpl.wrap(arg1),
                arg2 == null ? null : ObjectWrapperImpl.wrap(arg2), arg3 == null ? null : ObjectWrapperImpl.wrap(arg3));
    }
}

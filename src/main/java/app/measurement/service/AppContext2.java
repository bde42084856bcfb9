package app.measurement.service;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzz;

/**
 * The shared services every engine part reaches: context, worker thread, clock and logger.
 */
public interface AppContext2 {
    Context getContext();

    TaskExecutor getTaskExecutor();

    zzz getServiceInfo();

    Clock getClock();

    FilterContext getLogger();
}

package app.ads.internal;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

/**
 * The device's memory state, read through the app context on the executor, as a signal: DeviceInfoAppender writes it
 * into the signal bundle's device section.
 */
public final class AppContextSignal implements FutureSource<DeviceInfoAppender> {
    private final Context context;
    private final ListeningExecutor executor;

    public AppContextSignal(Context context, ListeningExecutor executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<DeviceInfoAppender> getResultFuture() {
        return this.executor.submitCallable(() -> {
            ActivityManager activityManager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            Bundle memory = new Bundle();
            // Chosen keys: the tree names none; they follow MemoryInfo's fields.
            memory.putLong("avail_mem", memoryInfo.availMem);
            memory.putLong("total_mem", memoryInfo.totalMem);
            memory.putLong("threshold", memoryInfo.threshold);
            memory.putBoolean("low_memory", memoryInfo.lowMemory);
            return new DeviceInfoAppender(memory);
        });
    }
}

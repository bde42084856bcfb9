/*
 * Pairs a value with the uptime in milliseconds when it was wrapped; timestamp stays writable.
 */
package image.task;

import android.os.SystemClock;

import androidx.annotation.NonNull;

public class TimedValue<T> {
    @NonNull
    public final T value;
    public long timestamp;

    public TimedValue(@NonNull T value) {
        this.value = value;
        this.timestamp = SystemClock.uptimeMillis();
    }
}

package app.tasks;

import androidx.annotation.NonNull;

/**
 * Tells whether cancellation was requested and runs registered callbacks when it is.
 */
public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();

    @NonNull
    public abstract CancellationToken register(@NonNull VoidCallback callback);
}

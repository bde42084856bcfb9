/*
 * Callback contract for ListenerQueue entries: delivery of the finished task plus activity-stop
 * notification.
 */
package app.tasks;

import androidx.annotation.NonNull;

public interface CompletionListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);

    void onStop();
}

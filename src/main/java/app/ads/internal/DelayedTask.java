/*
 * Defers a RequestOwner run: when onEvent fires, it posts a job that hands the stored listener and
 * callback to task.run on the main handler.
 */
package app.ads.internal;

import ads.compat.AdUtil;

public final class DelayedTask implements Callback {
    private final RequestOwner task;
    private final Delegate listener;
    private final SessionCallbacks callback;

    @Override
    public final void onEvent() {
        // The fields are copied into locals so the posted lambda captures these three values
        // rather than this.
        RequestOwner task = this.task;
        Delegate listener = this.listener;
        SessionCallbacks callback = this.callback;
        // Runs the task on the main handler after ten seconds.
        AdUtil.mainHandler.postDelayed(() -> task.run(listener, callback), 10000);
    }

    public DelayedTask(RequestOwner task, Delegate listener, SessionCallbacks callback) {
        this.task = task;
        this.listener = listener;
        this.callback = callback;
    }
}

package app.ads.internal;

import java.util.concurrent.Future;

/**
 * Called when a safe-browsing report's task has finished, either way: its timed future leaves the
 * reporter's pending list, which only had to keep it reachable while it ran.
 */
public final class ReportCompletion implements FutureCallback<Object> {
    private final Future<Void> timedReport;

    public ReportCompletion(SafeBrowsingReporter reporter, Future<Void> timedReport) {
        this.timedReport = timedReport;
    }

    @Override
    public final void onSuccess(Object result) {
        SafeBrowsingReporter.getPendingReports().remove(timedReport);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        SafeBrowsingReporter.getPendingReports().remove(timedReport);
    }
}

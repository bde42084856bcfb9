/*
 * Runnable that keeps a MediaHandler in target; its int and long constructor arguments are not
 * kept.
 */
package app.ads.internal;

public final class TaskRunnable2 implements Runnable {
    public final MediaHandler target;

    public TaskRunnable2(MediaHandler mediaHandler, int i, long j, long j2) {
        this.target = mediaHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}

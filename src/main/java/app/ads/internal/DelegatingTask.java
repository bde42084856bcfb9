/*
 * Runnable that calls reset() on its callback each time it runs.
 */
package app.ads.internal;

public final class DelegatingTask implements Runnable {
	public DelegatingTask(SurfaceListener owner, PerformanceCounters callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public final void run() {
		this.callback.reset();
	}

	public final SurfaceListener owner;
	public final PerformanceCounters callback;
}

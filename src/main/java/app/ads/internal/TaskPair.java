/*
 * Immutable pair of a ShouldDelayBannerRenderingListener and a Runnable, both fixed at
 * construction and returned unchanged by their getters.
 */
package app.ads.internal;

public final class TaskPair {

    private final ShouldDelayBannerRenderingListener first;
    private final Runnable second;

    public TaskPair(ShouldDelayBannerRenderingListener token, Runnable runnable) {
        this.first = token;
        this.second = runnable;
    }

    public final ShouldDelayBannerRenderingListener getFirst() {
        return this.first;
    }

    public final Runnable getSecond() {
        return this.second;

    }
}

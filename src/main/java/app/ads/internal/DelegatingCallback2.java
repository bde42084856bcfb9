/*
 * Task that, when executed, invokes the delegate that InitOnceLoader.getDelegate returns for its
 * owner.
 */
package app.ads.internal;

public final class DelegatingCallback2 implements VoidTask {
    public final InitOnceLoader owner;

    public DelegatingCallback2(InitOnceLoader initOnceLoader) {
        this.owner = initOnceLoader;
    }

    @Override
    public final void execute() {
        InitOnceLoader.getDelegate(this.owner).invoke();
    }
}

/*
 * Runnable that passes its owner to DeferredMethod.initialize each time it runs.
 */
package app.ads.internal;

public final class RunnableTask2 implements Runnable {

    public final DeferredMethod owner;

    public RunnableTask2(DeferredMethod owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DeferredMethod.initialize(owner);
    }

}

/*
 * Produces an ExperimentIdsWriter asynchronously by submitting a ProviderCallable that receives
 * this whole object; flags, executor and names are public fields.
 */
package app.ads.internal;

import java.util.List;

public final class NamedProvider implements FutureSource<ExperimentIdsWriter> {
    public final FlagsEnum flags;
    public final ListeningExecutor executor;
    public final List<String> names;

    @Override
    public final ListenableFuture<ExperimentIdsWriter> getResultFuture() {
        return executor.submitCallable(new ProviderCallable(this));
    }

    /**
     * The byte array argument is ignored.
     */
    public NamedProvider(FlagsEnum flagsEnum, ListeningExecutor executor, List list, byte[] unused) {
        this.flags = flagsEnum;
        this.executor = executor;
        this.names = list;
    }

}

package app.ads.internal;

import java.util.List;

/**
 * What a RetryChainRunner waits for: the loads to try in turn. Chosen: it holds the futures of the
 * loaded ads in the order they are tried (RetryChainRunner.runChain's list).
 */
public final class PendingAdResponse {
    public final List<ListenableFuture<AdRequestContext>> futures;

    public PendingAdResponse(List<ListenableFuture<AdRequestContext>> futures) {
        this.futures = futures;
    }
}

/*
 * Async fallback step: apply logs the failure, which must be an Exception for the cast to succeed,
 * and returns an already completed null future so the chain can continue.
 */
package app.ads.internal;

import ads.compat.AdLogger;

/**
 * 失败处理器，用于处理异步加载原生资源时的失败情况。
 */
    public final class AssetLoadFailureHandler implements AsyncFunction {

    public AssetLoadFailureHandler(Object owner) {
    }

    /**
     * 记录异步失败并返回空结果，使主流程可继续执行。
     */
    @Override
    public final ListenableFuture<Void> apply(Object obj) {
        AdLogger.error(
            "Error during loading assets.",
            (Exception) obj
        );
        return Futures.immediateFuture(null);
    }
}

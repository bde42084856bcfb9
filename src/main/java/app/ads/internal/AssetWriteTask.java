/*
 * Task that merges a serialized message into a shared builder. call() first waits on the
 * prerequisite from responseFuture.OooOOO() when one exists, then takes the message from
 * OooOOO0(), serializes it and merges the bytes into buffer while holding buffer's lock. It
 * returns null on every path that completes.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;
import com.google.android.gms.internal.ads.zzge;

import java.util.concurrent.Callable;

/**
 * 等待前置任务完成后，将消息的序列化结果合并到缓冲区的任务。
 */
public final class AssetWriteTask implements Callable {

    /**
     * 合并目标缓冲区。
     */
    private final EventBuilder3 buffer;

    /**
     * 提供待合并消息的来源。
     */
    private final zzge responseFuture;

    public AssetWriteTask(zzge responseFuture, EventBuilder3 buffer) {
        this.responseFuture = responseFuture;
        this.buffer = buffer;
    }

    /**
     * 若存在待合并消息，则将其合并进缓冲区。
     */
    @Override
    public final Object call() throws Exception {
        // 先等待前置 Future 完成。
        if (responseFuture.OooOOO() != null) {
            // The message is read only after this get() returns, so it is taken once the
            // prerequisite has finished.
            responseFuture.OooOOO().get();
        }
        AbstractMessage message = responseFuture.OooOOO0();
        if (message == null) {
            // With no message there is nothing to merge.
            return null;
        }
        try {
            // 关键点：同步写回缓冲区，确保线程安全。
            synchronized (buffer) {
                GeneratedBuilder target = buffer;
                // The whole array is merged, from offset 0 for byteArray.length bytes.
                byte[] byteArray = message.toByteArray();
                // 使用空扩展注册表合并。
                KeyProvider registry = KeyProvider.getEmptyRegistry();
                // 关键点：将序列化结果合并进缓冲区。
                target.mergeFrom(byteArray, 0, byteArray.length, registry);
            }
        } catch (zzett | NullPointerException ignored) {
            // 合并失败时忽略。
        }
        // A zzett or NullPointerException raised during the merge is swallowed, so call() still
        // returns null.
        return null;
    }
}

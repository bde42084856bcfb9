package app.ads.internal;

import java.util.ArrayDeque;

/**
 * BufferController's allocator: hands out blocks of one fixed length, reuses released ones, and
 * keeps at most the target buffer size of free blocks.
 */
public final class BufferAllocator implements MediaPeriodId {
    private final boolean trimOnReset;
    private final int allocationLength;
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();
    private int allocatedCount;
    private int targetBufferSize;

    public BufferAllocator(boolean trimOnReset, int allocationLength) {
        this.trimOnReset = trimOnReset;
        this.allocationLength = allocationLength;
    }

    public synchronized void reset() {
        if (trimOnReset) {
            setTargetBufferSize(0);
        }
    }

    public synchronized void setTargetBufferSize(int targetBufferSize) {
        this.targetBufferSize = targetBufferSize;
        int keep = Math.max(0, targetBufferSize / allocationLength - allocatedCount);
        while (free.size() > keep) {
            free.pop();
        }
    }

    public synchronized int getTotalBytesAllocated() {
        return allocatedCount * allocationLength;
    }

    @Override
    public synchronized byte[] allocate() {
        allocatedCount++;
        return free.isEmpty() ? new byte[allocationLength] : free.pop();
    }

    @Override
    public synchronized void release(byte[] allocation) {
        allocatedCount--;
        free.push(allocation);
        setTargetBufferSize(targetBufferSize);
    }
}

/*
 * ByteArrayOutputStream whose backing buffer is taken from a Volley ByteArrayPool and given back
 * to it. Each write first grows the buffer from the pool when needed and returns the old buffer.
 * close returns the buffer and sets it to null, so writing after close fails when the capacity
 * check reads buf.length.
 */
package app.ads.internal;

import com.android.volley.toolbox.ByteArrayPool;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {

    private final ByteArrayPool pool;

    public PooledByteArrayOutputStream(ByteArrayPool pool, int minSize) {
        this.pool = pool;
        // At least 256 bytes are requested, even when minSize is smaller.
        this.buf = pool.getBuf(Math.max(minSize, 256));
    }

    @Override
    public synchronized void write(byte[] source, int offset, int length) {
        ensureCapacity(length);
        super.write(source, offset, length);
    }

    @Override
    public synchronized void write(int value) {
        ensureCapacity(1);
        super.write(value);
    }

    @Override
    public void close() throws IOException {
        pool.returnBuf(buf);
        buf = null;
        super.close();
    }

    @Override
    public final void finalize() {
        pool.returnBuf(buf);
    }

    private void ensureCapacity(int additionalBytes) {
        if (count + additionalBytes <= buf.length) {
            return;
        }

        // Requests double the needed size. For example, with count 300 and 10 new bytes it asks
        // for 620 bytes, copies the 300 used bytes and returns the old buffer to the pool.
        byte[] newBuf = pool.getBuf((count + additionalBytes) * 2);
        System.arraycopy(buf, 0, newBuf, 0, count);

        pool.returnBuf(buf);
        buf = newBuf;
    }
}

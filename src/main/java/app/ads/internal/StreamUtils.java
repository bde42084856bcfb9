/*
 * Reads a whole input stream into one byte array. readAllBytes fills buffers that double in size,
 * keeps them in a queue in read order, and stops at end of stream or at 0x7ffffff7 bytes;
 * joinChunks then copies them into an array of exactly the bytes read.
 */
package app.ads.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Queue;

public final class StreamUtils
{

    private static final OutputStream nullOutputStream = new NullOutputStream();

    public static byte[] readAllBytes(InputStream inputstream)
        throws IOException
    {
        Objects.requireNonNull(inputstream);
        Queue queue = new ArrayDeque(20);
        int chunkSize = 8192;
        int total = 0;
        // Example: chunks of 8192, 16384 and 32768 bytes are allocated in turn; a 30000-byte
        // stream fills the first two (24576 bytes) and ends 5424 bytes into the third, giving a
        // 30000-byte array.
        while (total < 0x7ffffff7)
        {
            int length = Math.min(chunkSize, 0x7ffffff7 - total);
            byte abyte0[] = new byte[length];
            queue.add(abyte0);
            int offset = 0;
            while (offset < length)
            {
                int read = inputstream.read(abyte0, offset, length - offset);
                if (read == -1)
                {
                    // Only the newest chunk can be partly filled here, because earlier ones were
                    // read to full length; empty input yields a zero-length array.
                    return joinChunks(queue, total);
                }
                offset += read;
                total += read;
            }
            // Each chunk doubles the previous size, saturated to the int range.
            long doubled = (long)chunkSize + (long)chunkSize;
            if (doubled > 0x7fffffffL)
            {
                chunkSize = 0x7fffffff;
            } else
            if (doubled < 0xffffffff80000000L)
            {
                chunkSize = 0x80000000;
            } else
            {
                chunkSize = (int)doubled;
            }
        }
        // At the cap, one extra byte is probed; any data left means the input cannot fit.
        if (inputstream.read() != -1)
        {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return joinChunks(queue, 0x7ffffff7);
    }

    private static byte[] joinChunks(Queue queue, int i)
    {
        byte abyte0[] = new byte[i];
        int j = i;
        int k;
        for (; j > 0; j -= k)
        {
            byte abyte1[] = (byte[])queue.remove();
            k = Math.min(j, abyte1.length);
            System.arraycopy(abyte1, 0, abyte0, i - j, k);
        }

        return abyte0;
    }
}

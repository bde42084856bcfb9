/*
 * Locates and edits the ZIP end-of-central-directory record at the tail of a file. findEndRecord
 * first reads only the last 22 bytes, which is enough when the archive comment is empty, and only
 * then reads up to 65535 more bytes to allow for a comment. The record comes back as a
 * little-endian slice with its absolute file offset. The accessors read or write the central
 * directory size at offset 12 and its offset at offset 16, counted from the slice's position.
 */
package app.ads.internal;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ZipEndRecordReader {
    public static Pair<ByteBuffer, Long> findEndRecord(RandomAccessFile file)
            throws IOException {
        // Files shorter than 22 bytes, the minimum record size, cannot hold a record.
        if (file.length() < 22L) {
            return null;
        }
        Pair<ByteBuffer, Long> endRecord = findEndRecordInWindow(file, 0);
        if (endRecord != null) {
            return endRecord;
        }
        return findEndRecordInWindow(file, 65535);
    }

    public static long getCentralDirectoryOffset(ByteBuffer endRecord) {
        checkLittleEndian(endRecord);
        return readUnsignedInt(endRecord, endRecord.position() + 16);
    }

    public static void setCentralDirectoryOffset(ByteBuffer endRecord, long value) {
        checkLittleEndian(endRecord);
        int offsetToWrite = endRecord.position() + 16;
        // Only the unsigned 32-bit range is accepted; 3000000000 is written as the int
        // -1294967296, which has the same bit pattern.
        if (value >= 0L && value <= 4294967295L) {
            endRecord.putInt(offsetToWrite, (int) value);
            return;
        }
        StringBuilder builder = new StringBuilder(47);
        builder.append("uint32 value of out range: ");
        builder.append(value);
        throw new IllegalArgumentException(builder.toString());
    }

    public static long getCentralDirectorySize(ByteBuffer endRecord) {
        checkLittleEndian(endRecord);
        return readUnsignedInt(endRecord, endRecord.position() + 12);
    }

    private static void checkLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    private static Pair<ByteBuffer, Long> findEndRecordInWindow(RandomAccessFile file, int maxCommentSize)
            throws IOException {
        long fileLength = file.length();
        // Number of bytes before the last 22, the most that a comment could occupy.
        long maxAvailable = -22L + fileLength;
        if (fileLength < 22L) {
            return null;
        }
        // Example: a 100-byte file gives min(65535, 78) + 22 = 100, the whole file, while a window
        // of 0 gives 22, just the tail.
        long bufferSize = Math.min(maxCommentSize, maxAvailable) + 22L;
        ByteBuffer buffer = ByteBuffer.allocate((int) bufferSize);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // File position where the buffer starts, used later to turn a buffer index into a file
        // offset.
        long offset = fileLength - buffer.capacity();
        file.seek(offset);
        file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());

        checkLittleEndian(buffer);
        int indexOfEOCD;
        search: {
            if (buffer.capacity() >= 22) {
                // Each candidate assumes a comment of commentLength bytes ending exactly at the
                // file end; counting up from 0 finds the match closest to the end first.
                int searchLimit = Math.min(buffer.capacity() - 22, 65535);
                for (int commentLength = 0; commentLength <= searchLimit; commentLength++) {
                    // The comment length field sits 20 bytes into the record, and the char cast
                    // reads it as an unsigned 16-bit value.
                    indexOfEOCD = buffer.capacity() - 22 - commentLength;
                    // End record signature whose comment length reaches the end of the buffer
                    if ((buffer.getInt(indexOfEOCD) == 101010256) && ((char) buffer.getShort(indexOfEOCD + 20) == commentLength)) {
                        break search;
                    }
                }
            }
            // Reached only when no candidate matched, since a match leaves the block through the
            // labeled break.
            indexOfEOCD = -1;
        }
        if (indexOfEOCD == -1) {
            return null;
        }
        ((Buffer) buffer).position(indexOfEOCD);
        // The slice starts at the record, but slice always returns big-endian order, so
        // little-endian is set again.
        ByteBuffer record = buffer.slice();
        record.order(ByteOrder.LITTLE_ENDIAN);
        // Example: a 100-byte file with no comment and a 22-byte window has offset 78 and index 0,
        // so the record lies at 78.
        Pair<ByteBuffer, Long> result = Pair.create(record, Long.valueOf(offset + indexOfEOCD));
        return result;
    }

    private static long readUnsignedInt(ByteBuffer buffer, int offset) {
        // The mask turns a negative int into its unsigned value, so -1 becomes 4294967295.
        return buffer.getInt(offset) & 0xFFFFFFFFL;
    }
}

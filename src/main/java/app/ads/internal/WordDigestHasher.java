package app.ads.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

/**
 * 按空格分词后计算摘要，结果截断为最多 4 字节
 */
public final class WordDigestHasher extends DigestHasher {
    private MessageDigest digest;

    @Override
    public final byte[] hash(String text) {
        byte[] bytes;

        String[] words = text.split(" ");

        // One word: its full 32-bit hash in little-endian order, four bytes.
        if (words.length == 1) {
            int hashCode = WordSplitter.hashUtf8(words[0]);
            ByteBuffer bb = ByteBuffer.allocate(4);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            bb.putInt(hashCode);
            bytes = bb.array();
        } else if (words.length < 5) {
            bytes = new byte[2 * words.length];
            for (int i = 0; i < words.length; i++) {
                int hashCode = WordSplitter.hashUtf8(words[i]);
                int result = ((char) hashCode) ^ (hashCode >> 16);
                byte[] chunk = new byte[]{(byte) result, (byte) (result >> 8)};
                bytes[2 * i] = chunk[0];
                bytes[2 * i + 1] = chunk[1];
            }
        } else {
            // Five or more words: each hash is XOR-folded to one byte per word.
            bytes = new byte[words.length];
            for (int i = 0; i < words.length; i++) {
                int hashCode = WordSplitter.hashUtf8(words[i]);
                // Arithmetic shifts may bring in sign bits, but the cast keeps only the low 8
                // bits, which are an XOR of the hash's four bytes.
                bytes[i] = (byte) (hashCode ^ (hashCode >> 8) ^ (hashCode >> 16) ^ (hashCode >> 24));
            }
        }

        this.digest = this.getDigest();

        // Reset, update and digest run under the lock because a MessageDigest keeps state between
        // those calls, and interleaved callers would mix inputs.
        synchronized (this.lock) {
            if (this.digest == null) {
                return new byte[0];
            } else {
                // Clears any leftover state before feeding this input.
                this.digest.reset();
                this.digest.update(bytes);

                byte[] checksum = this.digest.digest();
                // Keeps the first four digest bytes, or the whole digest if it is shorter.
                int truncateLength = Math.min(checksum.length, 4);
                byte[] result = new byte[truncateLength];
                System.arraycopy(checksum, 0, result, 0, truncateLength);

                return result;
            }
        }
    }
}

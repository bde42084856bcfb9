package app.ads.internal;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * A byte string made of two others, left then right, without copying them (PieceIterator walks its
 * leaves in order, RopeByteIterator its bytes).
 */
public final class RopeNode extends ByteString2 {
    private final ByteString2 left;
    private final ByteString2 right;
    private final int leftLength;
    private final int totalLength;
    private final int treeDepth;

    public RopeNode(ByteString2 left, ByteString2 right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.getLength();
        this.totalLength = this.leftLength + right.getLength();
        this.treeDepth = Math.max(left.getOrder(), right.getOrder()) + 1;
    }

    public static ByteString2 leftChild(RopeNode rope) {
        return rope.left;
    }

    public static ByteString2 rightChild(RopeNode rope) {
        return rope.right;
    }

    public int getDepth() {
        return this.treeDepth;
    }

    @Override
    public byte byteAt(int index) {
        ByteString2.checkIndex(index, this.totalLength);
        return internalByteAt(index);
    }

    @Override
    public byte internalByteAt(int index) {
        return index < this.leftLength ? this.left.internalByteAt(index) : this.right.internalByteAt(index - this.leftLength);
    }

    @Override
    public int getLength() {
        return this.totalLength;
    }

    @Override
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int length) {
        if (sourceOffset + length <= this.leftLength) {
            this.left.copyTo(target, sourceOffset, targetOffset, length);
        } else if (sourceOffset >= this.leftLength) {
            this.right.copyTo(target, sourceOffset - this.leftLength, targetOffset, length);
        } else {
            int leftPart = this.leftLength - sourceOffset;
            this.left.copyTo(target, sourceOffset, targetOffset, leftPart);
            this.right.copyTo(target, 0, targetOffset + leftPart, length - leftPart);
        }
    }

    @Override
    public ByteString2 substring(int beginIndex, int endIndex) {
        int length = ByteString2.checkRange(beginIndex, endIndex, this.totalLength);
        if (length == 0) {
            return EMPTY;
        }
        if (length == this.totalLength) {
            return this;
        }
        if (endIndex <= this.leftLength) {
            return this.left.substring(beginIndex, endIndex);
        }
        if (beginIndex >= this.leftLength) {
            return this.right.substring(beginIndex - this.leftLength, endIndex - this.leftLength);
        }
        return new RopeNode(this.left.substring(beginIndex, this.leftLength), this.right.substring(0, endIndex - this.leftLength));
    }

    @Override
    public void writeTo(PlaceholderHolder3 output) throws IOException {
        this.left.writeTo(output);
        this.right.writeTo(output);
    }

    @Override
    public String toStringWithCharset(Charset charset) {
        return new String(toByteArray(), charset);
    }

    @Override
    public boolean isValidUtf8() {
        int state = this.left.partialIsValidUtf8(0, 0, this.leftLength);
        return this.right.partialIsValidUtf8(state, 0, this.right.getLength()) == 0;
    }

    @Override
    public int partialHash(int h, int offset, int length) {
        if (offset + length <= this.leftLength) {
            return this.left.partialHash(h, offset, length);
        }
        if (offset >= this.leftLength) {
            return this.right.partialHash(h, offset - this.leftLength, length);
        }
        int leftPart = this.leftLength - offset;
        int leftHash = this.left.partialHash(h, offset, leftPart);
        return this.right.partialHash(leftHash, 0, length - leftPart);
    }

    @Override
    public int partialIsValidUtf8(int state, int offset, int length) {
        if (offset + length <= this.leftLength) {
            return this.left.partialIsValidUtf8(state, offset, length);
        }
        if (offset >= this.leftLength) {
            return this.right.partialIsValidUtf8(state, offset - this.leftLength, length);
        }
        int leftPart = this.leftLength - offset;
        int leftState = this.left.partialIsValidUtf8(state, offset, leftPart);
        return this.right.partialIsValidUtf8(leftState, 0, length - leftPart);
    }

    @Override
    public InputReader newCodedInput() {
        return InputReader.fromBytes(toByteArray(), 0, this.totalLength, true);
    }

    /** A rope keeps its bytes in its pieces, not in one array. */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getOrder() {
        return this.treeDepth;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString2)) {
            return false;
        }
        ByteString2 that = (ByteString2) other;
        if (that.getLength() != this.totalLength) {
            return false;
        }
        for (int i = 0; i < this.totalLength; i++) {
            if (internalByteAt(i) != that.internalByteAt(i)) {
                return false;
            }
        }
        return true;
    }
}

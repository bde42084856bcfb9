/*
 * Walks a rope's bytes in order. PieceIterator yields each piece in turn, and that piece's own
 * ByteIterator is drained before moving on.
 */
package app.ads.internal;

import java.util.NoSuchElementException;

public final class RopeByteIterator extends ReadOnlyIterator {
    /**
     * Null exactly when no bytes remain, which is all hasNext checks.
     */
    public ByteIterator currentPiece;
    public final RopeNode root;
    public final PieceIterator treeIterator;

    @Override
    public final byte nextByte() {
        if (this.currentPiece == null) {
            throw new NoSuchElementException();
        }
        byte result = this.currentPiece.nextByte();
        // Moves to the next piece as soon as the current one runs out. With pieces of 2 and 3
        // bytes, for example, the second nextByte switches to the 3-byte piece, so hasNext stays
        // true.
        if (!this.currentPiece.hasNext()) {
            this.currentPiece = nextPiece();
        }
        return result;
    }

    @Override
    public final boolean hasNext() {
        return this.currentPiece != null;
    }

    private ByteIterator nextPiece() {
        if (this.treeIterator.hasNext()) {
            return this.treeIterator.next().byteIterator();
        }
        return null;
    }

    public RopeByteIterator(RopeNode root) {
        this.root = root;
        this.treeIterator = new PieceIterator(root, null);
        this.currentPiece = nextPiece();
    }
}

package app.ads.internal;

import java.util.NoSuchElementException;

public final class RopeByteIterator extends ReadOnlyIterator {
    public ByteLeaf currentPiece;
    public final Rope root;
    public final PieceIterator treeIterator;

    @Override
    public final byte nextByte() {
        if (this.currentPiece == null) {
            throw new NoSuchElementException();
        }
        byte result = this.currentPiece.nextByte();
        if (!this.currentPiece.hasNext()) {
            this.currentPiece = nextPiece();
        }
        return result;
    }

    @Override
    public final boolean hasNext() {
        return this.currentPiece != null;
    }

    private ByteLeaf nextPiece() {
        if (this.treeIterator.hasNext()) {
            return this.treeIterator.next().getLeaf();
        }
        return null;
    }

    /**
     * The first piece is loaded here, so hasNext is correct before any nextByte call.
     */
    public RopeByteIterator(Rope root) {
        this.root = root;
        this.treeIterator = new PieceIterator(root, null);
        this.currentPiece = nextPiece();
    }
}

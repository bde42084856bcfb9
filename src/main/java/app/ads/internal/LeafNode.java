package app.ads.internal;

/** A box of the media container tree that holds no child boxes (TreeNode's leaves). */
public final class LeafNode extends BaseNode {
    /** The box's body (after its size and type), or null when it was not kept. */
    public final ByteBufferReader data;

    public LeafNode(int id) {
        this(id, null);
    }

    public LeafNode(int id, ByteBufferReader data) {
        super(id);
        this.data = data;
    }
}

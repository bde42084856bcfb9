package app.ads.internal;

/** A box of the media container tree that holds no child boxes (TreeNode's leaves). */
public final class LeafNode extends BaseNode {
    public LeafNode(int id) {
        super(id);
    }
}

package app.ads.internal;

/**
 * A box of the media container tree (TreeNode for containers, LeafNode for leaves), named by its
 * four-character type id.
 */
public abstract class BaseNode {
    public final int id;

    public BaseNode(int id) {
        this.id = id;
    }

    /** The type id as its four characters, e.g. 0x6d6f6f76 gives "moov". */
    public static String idToString(int id) {
        return new StringBuilder(4)
                .append((char) ((id >>> 24) & 0xFF))
                .append((char) ((id >>> 16) & 0xFF))
                .append((char) ((id >>> 8) & 0xFF))
                .append((char) (id & 0xFF))
                .toString();
    }

    @Override
    public String toString() {
        return idToString(this.id);
    }
}

/*
 * A node in a tree of numbered containers; each one keeps a long offset, a list of leaf nodes and
 * a list of child containers, which the add methods fill and the find methods search by id.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TreeNode extends BaseNode {
    public final long offset;
    public final List<LeafNode> leaves;
    public final List<TreeNode> containers;

    public TreeNode(final int id, final long offset) {
        super(id);
        this.offset = offset;
        this.leaves = new ArrayList<>();
        this.containers = new ArrayList<>();
    }

    public final void addLeaf(final LeafNode leaf) {
        this.leaves.add(leaf);
    }

    /**
     * A linear scan in insertion order: when ids are duplicated, the first leaf added wins, and
     * null means no leaf has that id.
     */
    public final LeafNode findLeafById(final int id) {
        int cap = leaves.size();
        for (int index = 0; index < cap; ++index) {
            LeafNode leaf = this.leaves.get(index);
            if (leaf.id == id) {
                return leaf;
            }
        }
        return null;
    }

    public final void addContainer(TreeNode container) {
        this.containers.add(container);
    }

    /**
     * Searches only the direct children, not deeper levels; if ids repeat, the first match wins,
     * and null is returned when nothing matches.
     */
    public final TreeNode findContainerById(final int id) {
        int size = this.containers.size();
        for (int index = 0; index < size; ++index) {
            TreeNode child = this.containers.get(index);
            int innerType = child.id;
            if (innerType == id) {
                return child;
            }
        }

        return null;
    }

    @Override
    public final String toString() {
        String header = idToString(this.id);
        // Arrays.toString renders each element with its own toString, so printing a node recurses
        // through its whole subtree of containers.
        String leafList = Arrays.toString(this.leaves.toArray());
        String containerList = Arrays.toString(this.containers.toArray());
        // String.valueOf turns a null into "null" so the length call cannot fail. The extra 22
        // characters cover the two labels: " leaves: " is 9 and " containers: " is 13.
        int len = String.valueOf(header).length();
        int len2 = String.valueOf(leafList).length();
        int len3 = String.valueOf(containerList).length();
        StringBuilder sb = new StringBuilder(len + 22 + len2 + len3);
        sb.append(header);
        sb.append(" leaves: ");
        sb.append(leafList);
        sb.append(" containers: ");
        sb.append(containerList);
        return sb.toString();
    }
}

package app.ads.internal;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a {@link RopeNode} in order and returns its {@link RangeComparator} leaves,
 * skipping empty ones after the first, using a stack instead of recursion.
 */
public final class PieceIterator implements Iterator<RangeComparator> {

  private final ArrayDeque<RopeNode> stack;
  private RangeComparator next;

  public PieceIterator(ByteString2 root, RopeByteIterator ropeIterator) {
    if (root instanceof RopeNode) {
      RopeNode rope = (RopeNode) root;
      // The rope depth is used as the starting capacity, since that is how many nodes one left
      // path can push.
      stack = new ArrayDeque<>(rope.getDepth());
      stack.push(rope);
      // The first leaf is kept even when it is empty. Only leaves found later are skipped when
      // empty.
      next = descendLeft(RopeNode.leftChild(rope));
    } else {
      stack = null;
      // A root that is not a rope is the only piece. A null stack marks this case.
      next = (RangeComparator) root;
    }
  }

  /** Descends along left children, pushing each rope node, and returns the leftmost leaf. */
  private RangeComparator descendLeft(ByteString2 node) {
    while (node instanceof RopeNode) {
      RopeNode rope = (RopeNode) node;
      stack.push(rope);
      node = RopeNode.leftChild(rope);
    }
    return (RangeComparator) node;
  }

  @Override
  public RangeComparator next() {
    // Use the next piece that we already have.
    RangeComparator result = next;

    if (result == null) {
      throw new NoSuchElementException();
    }

    // Advance so that next is set to the next piece
    RangeComparator piece;
    do {
      piece = null;
      // With no nodes left, next becomes null and hasNext reports false.
      if (stack == null || stack.isEmpty()) {
        break;
      }
      // A popped node's left side is already done, so iteration continues at the leftmost leaf of
      // its right subtree.
      RopeNode tree = stack.pop();

      ByteString2 right = RopeNode.rightChild(tree);
      piece = descendLeft(right);
    } while (piece.isEmpty());

    next = piece;
    return result;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean hasNext() {
    return next != null;
  }
}

/*
 * Presents a window of length elements starting at offset within a parent ImmutableList, without
 * copying. Reads shift the index by offset into the parent, and nested windows are created on the
 * parent directly.
 */
package app.ads.internal;

public final class OffsetList extends ImmutableList
{

    public final transient int length;
    public final transient int offset;
    public final ImmutableList parent;

    public OffsetList(ImmutableList list, int i, int j)
    {
        parent = list;
        offset = i;
        length = j;
    }

    public final int getFromIndex()
    {
        return offset + parent.getFromIndex();
    }

    public final int getToIndex()
    {
        // Example: offset 2 in a parent that starts at 5, with length 3, gives from-index 7 and
        // to-index 10 in the shared internal array.
        return offset + parent.getFromIndex() + length;
    }

    public final Object get(int i)
    {
        IndexChecker.checkIndex(i, length, "index");
        return parent.get(i + offset);
    }

    public final boolean isPartialView()
    {
        return true;
    }

    public final Object[] internalArray()
    {
        return parent.internalArray();
    }

    public final ImmutableList subList(int i, int j)
    {
        IndexChecker.checkRange(i, j, length);
        return parent.subList(i + offset, j + offset);
    }

    public final int size()
    {
        return length;
    }
}

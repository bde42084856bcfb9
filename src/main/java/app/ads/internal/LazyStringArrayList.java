package app.ads.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList
        extends MutableGuardList
        implements RandomAccess, ByteStringList {
    private static final LazyStringArrayList EMPTY_MUTABLE;
    public static final ByteStringList EMPTY;
    static {
        // Shared empty instance: makeImmutable runs before it is published as EMPTY, so every
        // mutating call on it goes through ensureMutable.
        EMPTY_MUTABLE = new LazyStringArrayList(10);
        EMPTY_MUTABLE.makeImmutable();
        EMPTY = EMPTY_MUTABLE;
    }
    // Holds String, ByteString2 or byte[] elements; non-String ones are decoded on access.
    private final List<Object> list;
    public LazyStringArrayList() {
        this(10);
    }
    public LazyStringArrayList(int capacity) {
        super();
        this.list = new ArrayList<>(capacity);
    }
    private LazyStringArrayList(ArrayList<Object> list) {
        super();
        this.list = list;
    }
    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }
    private static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString2) {
            return ((ByteString2) obj).decode(Charsets.UTF_8);
        }
        byte[] bytes = (byte[]) obj;
        return Charsets.bytesToString(bytes);
    }
    @Override
    public final Object remove(int index) {
        ensureMutable();
        Object elem = this.list.remove(index);
        modCount++;
        // Callers always get a String back, even when the removed entry was still stored as
        // ByteString2 or byte[].
        return asString(elem);
    }
    @Override
    public final MutableList withCapacity(int newCapacity) {
        // The new capacity must hold every current element. The copy keeps the raw entries and
        // does not decode them.
        if (newCapacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList newList = new ArrayList(newCapacity);
        newList.addAll(list);
        return new LazyStringArrayList(newList);
    }
    @Override
    public final ByteStringList mutableCopy() {
        if (isMutable()) {
            return new UnmodifiableStringList(this);
        }
        return this;
    }
    @Override
    public final void addByteString(ByteString2 bs) {
        ensureMutable();
        this.list.add(bs);
        modCount++;
    }
    @Override
    public final Object set(int index, Object elem) {
        // The cast runs before the mutability check, so a non-String throws ClassCastException
        // even on an immutable list. The previous entry is returned decoded.
        String str = (String) elem;
        ensureMutable();
        return asString(this.list.set(index, str));
    }
    @Override
    public final Object getItem(int index) {
        return this.list.get(index);
    }
    @Override
    public final boolean addAll(int index, Collection collection) {
        Collection c;
        ensureMutable();
        // A ByteStringList is copied through its raw entries, so ByteString2 and byte[] elements
        // stay undecoded.
        if (collection instanceof ByteStringList) {
            c = ((ByteStringList) collection).getList();
        } else {
            c = collection;
        }
        boolean ret = this.list.addAll(index, c);
        modCount++;
        return ret;
    }
    @Override
    public final int size() {
        return this.list.size();
    }
    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        modCount++;
    }
    @Override
    public final String get(int index) {
        Object element = this.list.get(index);
        if (element instanceof String) {
            return (String) element;
        }
        if (element instanceof ByteString2) {
            ByteString2 byteString = (ByteString2) element;
            String decoded = byteString.decode(Charsets.UTF_8);
            // Cache the decoded form only when it round-trips.
            if (byteString.isValidUtf8()) {
                // get never calls ensureMutable, so this caching also happens on immutable lists.
                // It does not change modCount, so it is not counted as a modification.
                this.list.set(index, decoded);
            }
            return decoded;
        }
        byte[] bytes = (byte[]) element;
        String decoded = Charsets.bytesToString(bytes);
        // The byte[] case follows the same rule: the decoded String replaces the entry only when
        // the bytes are valid UTF-8.
        if (Charsets.isValidUtf8(bytes)) {
            this.list.set(index, decoded);
        }
        return decoded;
    }
    @Override
    public final List<?> getList() {
        // Gives a read-only view of the raw entries. addAll relies on it to copy elements without
        // decoding them.
        return Collections.unmodifiableList(this.list);
    }
    @Override
    public final void add(int index, Object bs) {
        // Only Strings can be inserted this way. Byte forms enter only through addByteString or
        // addAll.
        String str = (String) bs;
        ensureMutable();
        this.list.add(index, str);
        modCount++;
    }
}

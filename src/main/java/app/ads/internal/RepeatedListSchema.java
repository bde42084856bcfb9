/*
 * Manages repeated-field lists held in objects at a raw offset through MemoryAccess. mutableListAt
 * makes sure the field holds a writable list, swapping in a new list when the current one is empty
 * or frozen. makeImmutable freezes the list in place or stores a frozen one. mergeList appends a
 * source object's list to the target's. Callers must pass an offset that refers to a List field in
 * every object involved.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Схема repeated-полей: списки хранятся в объекте по смещению и по требованию
// заменяются изменяемыми копиями или замораживаются.
public final class RepeatedListSchema extends ListFieldSchema {
    /**
     * The runtime class Collections.unmodifiableList returns for an empty list, used to recognise
     * lists frozen by makeImmutable.
     */
    private static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    private RepeatedListSchema() { super(null); }

    // Возвращает изменяемый список поля; неизменяемый список заменяется копией
    // с запасом ёмкости amount.
    private static <L> List<L> mutableListAt(Object target, long offset, int amount) {
        List<L> list = (List<L>) MemoryAccess.getObject(target, offset);
        // An empty list is always replaced, even a mutable one, by a fresh list of matching kind
        // with capacity amount.
        if (list.isEmpty()) {
            List stringList = list instanceof ByteStringList ? new LazyStringArrayList(amount) : (!(list instanceof SessionMarker2) || !(list instanceof MutableList)) ? new ArrayList<L>(amount) : ((MutableList) list).withCapacity(amount);
            MemoryAccess.putObject(target, offset, stringList);
            return stringList;
        }
        if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            // The copy is sized for the existing elements plus amount; for example, 3 elements and
            // an amount of 10 give a capacity of 13.
            ArrayList<L> mutableCopyWithCapacity = new ArrayList<>(list.size() + amount);
            mutableCopyWithCapacity.addAll(list);
            MemoryAccess.putObject(target, offset, mutableCopyWithCapacity);
            return mutableCopyWithCapacity;
        }
        if (list instanceof UnmodifiableStringList) {
            List lazyStringArrayList = new LazyStringArrayList(list.size() + amount);
            lazyStringArrayList.addAll(lazyStringArrayList.size(), (UnmodifiableStringList) list);
            MemoryAccess.putObject(target, offset, lazyStringArrayList);
            return lazyStringArrayList;
        }
        if ((list instanceof SessionMarker2) && (list instanceof MutableList)) {
            MutableList mutableList = (MutableList) list;
            // A still-mutable list is returned as it is; only a frozen one is copied.
            if (mutableList.isMutable()) {
                return list;
            }
            MutableList mutableCopyWithCapacity2 = mutableList.withCapacity(list.size() + amount);
            MemoryAccess.putObject(target, offset, mutableCopyWithCapacity2);
            return mutableCopyWithCapacity2;
        }
        // Any other list type is returned unchanged, without a check.
        return list;
    }

    @Override
    public final <L> List<L> mutableListAt(Object target, long offset) {
        // When no expected size is given, 10 extra slots are reserved.
        return mutableListAt(target, offset, 10);
    }

    @Override
    public final void makeImmutable(Object target, long offset) {
        List frozen;
        List list = (List) MemoryAccess.getObject(target, offset);
        // For a ByteStringList, the field is replaced with whatever its mutableCopy returns.
        if (list instanceof ByteStringList) {
            frozen = ((ByteStringList) list).mutableCopy();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            // The list is already frozen, so nothing is stored.
            return;
        } else if ((list instanceof SessionMarker2) && (list instanceof MutableList)) {
            MutableList mutableList = (MutableList) list;
            if (mutableList.isMutable()) {
                // The list is frozen in place, so the field keeps the same object.
                mutableList.makeImmutable();
            }
            return;
        } else {
            // The wrapper shares the underlying list's storage and does not copy it.
            frozen = Collections.unmodifiableList(list);
        }
        MemoryAccess.putObject(target, offset, frozen);
    }

    @Override
    public final <E> void mergeList(Object target, Object source, long offset) {
        List<E> targetList;
        List<E> sourceList = (List) MemoryAccess.getObject(source, offset);
        // This may replace the target's field with a writable list that has room for the source's
        // elements.
        List<E> targetList2 = mutableListAt(target, offset, sourceList.size());
        // sourceSize holds the target list's size, and targetSize holds the source list's size.
        int sourceSize = targetList2.size();
        int targetSize = sourceList.size();
        // Elements are appended only when both lists are non-empty.
        if (sourceSize > 0 && targetSize > 0) {
            targetList2.addAll(sourceList);
        }
        // An empty target takes the source's own list object, so both objects share it; for
        // example, a target [] and a source [a,b] leave the target pointing at the source's list.
        if (sourceSize > 0) {
            targetList = targetList2;
        } else {
            targetList = sourceList;
        }
        MemoryAccess.putObject(target, offset, targetList);
    }

    public RepeatedListSchema(EmptyHolder12 emptyHolder12) { super(null); }
}

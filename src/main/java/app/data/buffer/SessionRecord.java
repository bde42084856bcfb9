/*
 * Static helpers that freeze each element of a list, an array or an iterable into a new ArrayList
 * in source order. None of them closes its source.
 */
package app.data.buffer;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;

public final class SessionRecord {
    @RecentlyNonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeList(@RecentlyNonNull ArrayList<E> arrayList) {
        int size = arrayList.size();
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        // The size is read once up front; a null element throws NullPointerException when freeze
        // is called on it.
        for (int i = 0; i < size; i++) {
            arrayList2.add(arrayList.get(i).freeze());
        }
        return arrayList2;
    }

    @RecentlyNonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeArray(@RecentlyNonNull E[] tArr) {
        ArrayList arrayList = new ArrayList(tArr.length);
        for (E e : tArr) {
            arrayList.add(e.freeze());
        }
        return arrayList;
    }

    @RecentlyNonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeIterable(@RecentlyNonNull Iterable<E> iterable) {
        ArrayList<T> arrayList = new ArrayList<>();
        for (E e : iterable) {
            arrayList.add(e.freeze());
        }
        return arrayList;
    }
}

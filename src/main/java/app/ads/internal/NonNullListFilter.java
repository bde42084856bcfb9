/*
 * Singleton transformer that returns a new ArrayList of the input list's non-null elements in
 * their original order. The input list is left unchanged, and an empty list yields an empty list.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

public final class NonNullListFilter implements Transformer {
    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        List arrayList = new ArrayList<>();
        for (ListEntry it : (List<ListEntry>) list) {
            if (it != null) {
                arrayList.add(it);
            }
        }
        return arrayList;
    }

    private NonNullListFilter() {
    }

    public static final Transformer INSTANCE = new NonNullListFilter();
}

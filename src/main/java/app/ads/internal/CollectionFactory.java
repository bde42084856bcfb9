/*
 * Creates lists, linked hash maps and hash sets pre-sized for an expected number of elements.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class CollectionFactory {

    // 按 0.75 的负载因子计算哈希容器的初始容量
    private static int capacityFor(int size) {
        // Sizes below 3 get size + 1. Up to 2^30 the size is divided by 0.75 and 1 is added, so 12
        // gives 17. Larger sizes cap at Integer.MAX_VALUE.
        if (size < 3) {
            return size + 1;
        }
        if (size < 1073741824) {
            return (int) (size / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    public static <T> List<T> newArrayList(int i) {
        // A zero count yields the shared immutable empty list, which rejects additions.
        if (i == 0) {
            return Collections.emptyList();
        }
        return new ArrayList<>(i);
    }

    public static <K, V> LinkedHashMap<K, V> newLinkedHashMap(int i) {
        return new LinkedHashMap<>(capacityFor(i));
    }

    public static <T> HashSet<T> newHashSet(int i) {
        return new HashSet<>(capacityFor(i));
    }
}

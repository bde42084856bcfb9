/*
 * Provides null-tolerant equality and hashing helpers, plus a builder that formats an object as
 * "ClassName{key=value, ...}" for toString implementations.
 */
package app.client.events;

import app.dynamic.annotations.PublicApi;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

@PublicApi
public final class ObjectUtils {

    private ObjectUtils() {
        throw new AssertionError("Uninstantiable");
    }

    @PublicApi
    public static boolean equalBundles(@RecentlyNonNull Bundle bundle, @RecentlyNonNull Bundle other) {
        // If both are null the result is true, and if only one is null it is false.
        if (bundle == null || other == null)
            return bundle == other;
        if (bundle.size() != other.size())
            return false;
        Set<String> keys1 = bundle.keySet();
        // Equal sizes plus containment mean the two key sets are identical. For example, {a=1}
        // against {a=1, b=2} already fails on size, 1 versus 2.
        if (!keys1.containsAll(other.keySet()))
            return false;
        for (String key: keys1) {
            // Values are compared with their own equals, not recursively.
            if (!equalObjects(bundle.get(key), other.get(key)))
                return false;
        }
        return true;
    }

    @PublicApi
    public static boolean equalObjects(@Nullable Object o1, @Nullable Object o2) {
        return (o1 == o2 || (o1 != null && o1.equals(o2)));
    }

    @PublicApi
    public static int hashObjects(@RecentlyNonNull Object... objects) {
        // Arrays.hashCode depends on the order of the arguments and counts a null element as 0.
        return Arrays.hashCode(objects);
    }

    @PublicApi
    @RecentlyNonNull
    public static ToStringHelper toStringHelper(@RecentlyNonNull Object v) {
        return new ToStringHelper(v);
    }

    @PublicApi
    public static final class ToStringHelper {
        /**
         * The object whose simple class name heads the output.
         */
        private final Object target;
        private final List<String> entries;

        @PublicApi
        @RecentlyNonNull
        public ToStringHelper add(@RecentlyNonNull String str, @Nullable Object object) {
            Preconditions3.checkNotNull(str);
            // String.valueOf renders a null value as "null".
            String value = String.valueOf(object);
            entries.add(
                    new StringBuilder(str.length() + 1 + value.length())
                            .append(str)
                            .append("=")
                            .append(value)
                            .toString());
            return this;
        }

        @Override
        @PublicApi
        @RecentlyNonNull
        public String toString() {
            StringBuilder sb = new StringBuilder(100).append(target.getClass().getSimpleName()).append('{');
            int size = entries.size();
            // For class Foo with add("a", 1) and then add("b", null), this loop builds "Foo{a=1,
            // b=null}". Separators go only between entries.
            for (int i = 0; i < size; i++) {
                sb.append(entries.get(i));
                if (i < size - 1)
                    sb.append(", ");
            }
            return sb.append('}').toString();
        }

        /**
         * The constructor is private, so instances come only from toStringHelper, and a null
         * target is rejected at once.
         */
        private ToStringHelper(Object v) { this.target = Preconditions3.checkNotNull(v); this.entries = new ArrayList<>(); }

    }

}

/*
 * Builds strings of the form "Name{a, b}" from values appended in call order. Values are kept in a
 * singly linked list with a sentinel head and a tail pointer, so each append takes constant time.
 */
package app.ads.internal;

import java.util.Arrays;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ToStringHelper {

    private final String className;
    private final LinkedNode head;
    private LinkedNode tail;
    private static boolean initialized = false;

    public ToStringHelper(String className, ConstructorMarker access) {
        // The sentinel head holds no value and is never printed. With it, addValue never has to
        // handle an empty list.
        this.head = new LinkedNode(null);
        this.tail = head;
        if (!initialized) {
            synchronized (ToStringHelper.class) {
                if (!initialized) {
                    initialized = true;
                }
            }
        }
        this.className = Objects.requireNonNull(className);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(32);
        builder.append(className).append('{');
        // The separator is empty before the first value and ", " after it, so no separator leads
        // the output.
        String separator = "";
        for (LinkedNode next = head.next; next != null; next = next.next) {
            Object value = next.value;
            builder.append(separator);
            String str2;
            if (value != null && value.getClass().isArray()) {
                // Wrapping the array in a one-element array lets deepToString print nested arrays.
                // The outer brackets are then cut off, so an int[] {1, 2} becomes "[[1, 2]]" and
                // then "[1, 2]".
                str2 = Arrays.deepToString(new Object[]{value});
                builder.append(str2, 1, str2.length() - 1);
            } else {
                builder.append(value);
            }
            separator = ", ";
        }
        builder.append('}');
        return builder.toString();
    }

    public final ToStringHelper addValue(@NullableDecl Object value) {
        // The new node becomes the tail before its value is set. A null value is allowed and
        // prints as "null".
        LinkedNode node = new LinkedNode(null);
        this.tail.next = node;
        this.tail = node;
        node.value = value;
        return this;
    }
}

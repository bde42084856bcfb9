/*
 * Turns an ArrayList into a NonEmptyList and maps an empty list to null; a null input throws
 * NullPointerException and a non-ArrayList throws ClassCastException.
 */
package app.ads.internal;

import java.util.ArrayList;

public final class NonEmptyListMapper implements Transformer {
    public static final Transformer INSTANCE = new NonEmptyListMapper();

    private NonEmptyListMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        if (arrayList.isEmpty()) {
            return null;
        }
        return new NonEmptyList(arrayList);
    }
}

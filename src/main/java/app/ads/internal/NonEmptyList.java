package app.ads.internal;

import java.util.ArrayList;

/** The list NonEmptyListMapper passes on once it holds at least one item. */
public final class NonEmptyList {
    private final ArrayList items;

    public NonEmptyList(ArrayList items) {
        this.items = items;
    }
}

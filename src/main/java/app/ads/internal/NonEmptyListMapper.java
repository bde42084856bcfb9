package app.ads.internal;

import java.util.ArrayList;

public final class NonEmptyListMapper implements Mapper {
    public static final Mapper INSTANCE = new NonEmptyListMapper();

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

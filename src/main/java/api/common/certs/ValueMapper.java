package api.common.certs;

public final class ValueMapper {
    /** Returns the value among 1..5 whose predecessor equals {@code i}, or 1 if none does. */
    public static int forIndex(int i) {
        int[] values = { 1, 2, 3, 4, 5 };
        for (int i2 = 0; i2 < 5; i2++) {
            int num = values[i2];
            if (num == 0) throw null;
            if (num - 1 == i) {
                return num;
            }
        }
        return 1;
    }
}

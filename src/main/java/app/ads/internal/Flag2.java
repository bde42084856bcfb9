/*
 * Pairs a config key with a typed default and resolves it on every get(), by asking the current
 * provider for that key with the default as the fallback. Each factory fixes the type code, so
 * get() can pick the matching provider read, and building a flag never touches the provider. That
 * lets static flag fields exist before any provider is set.
 */
package app.ads.internal;

public class Flag2<T> {
    private final String key;
    private final T value;
    // 1 boolean, 2 long, 3 double, 4 string
    private final int type;

    public static Flag2<Boolean> forBoolean(String str, boolean z) {
        return new Flag2<>(str, Boolean.valueOf(z), 1);
    }

    public static Flag2<Long> forLong(String str, long j) {
        return new Flag2<>(str, Long.valueOf(j), 2);
    }

    public static Flag2<Double> forDouble(String str, double d) {
        return new Flag2<>(str, Double.valueOf(d), 3);
    }

    public static Flag2<String> forString(String str, String str2) {
        return new Flag2<>(str, str2, 4);
    }

    public final T get() {
        FlagValueProvider provider = ConfigManager.getProvider();
        if (provider == null) {
            throw new IllegalStateException("Flag is not initialized.");
        }
        // The code is shifted to a zero base, so forLong stores 2 and 2 - 1 = 1 selects getLong.
        // Any code outside 1 to 3 falls to the default branch and is read as a string.
        switch (type - 1) {
            case 0:
                return (T) provider.getBoolean(key, (Boolean) this.value);
            case 1:
                return (T) provider.getLong(key, (Long) this.value);
            case 2:
                return (T) provider.getDouble(key, (Double) this.value);
            default:
                return (T) provider.getString(key, (String) this.value);
        }
    }

    public Flag2(String str, T t, int i) {
        this.key = str;
        this.value = t;
        this.type = i;
    }
}

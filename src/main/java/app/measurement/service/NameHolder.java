/*
 * Wraps one immutable name string, read only through the static getName accessor.
 */
package app.measurement.service;

public final class NameHolder {
    private final String name;

    public NameHolder(String name) {
        this.name = name;
    }

    public static String getName(NameHolder nameHolder) {
        return nameHolder.name;
    }
}

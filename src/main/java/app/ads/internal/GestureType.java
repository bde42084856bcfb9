/*
 * Three gesture kinds; fromName throws IllegalArgumentException for names matching none.
 */
package app.ads.internal;

public enum GestureType {
    NONE,
    SHAKE,
    FLICK;

    public static GestureType fromName(String name) {
        return Enum.valueOf(GestureType.class, name);
    }
}

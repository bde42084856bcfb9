/*
 * Immutable record of a name and two ActionKey values, read through static getters that each take
 * the instance. The two keys keep the order in which they were passed to the constructor.
 */
package app.ads.internal;

public final class DualTarget {
    private final String name;
    private final ActionKey first;
    private final ActionKey second;

    public static ActionKey getSecond(DualTarget dualTarget) {
        return dualTarget.second;
    }

    public static ActionKey getFirst(DualTarget dualTarget) {
        return dualTarget.first;
    }

    public static String getName(DualTarget dualTarget) {
        return dualTarget.name;
    }

    public DualTarget(String str, ActionKey actionKey, ActionKey actionKey2) {
        // The name argument is ignored; the name is always "ttc".
        this.name = "ttc";
        this.first = actionKey;
        this.second = actionKey2;
    }
}

/*
 * Holds five independent boolean flags, each false until set. Setters assign one flag and return
 * the same instance so calls can be chained, while the readers are static and take the instance as
 * an argument. No locking or volatile fields are used.
 */
package app.ads.internal;

public final class AdFlags {
    private boolean flagOne;
    private boolean flagTwo;
    private boolean flagThree;
    private boolean flagFour;
    private boolean flagFive;

    /**
     * Passing null throws NullPointerException, as with each static reader below.
     */
    public static boolean getFlagFour(AdFlags adFlags) {
        return adFlags.flagFour;
    }

    public static boolean getFlagOne(AdFlags adFlags) {
        return adFlags.flagOne;
    }

    public static boolean getFlagTwo(AdFlags adFlags) {
        return adFlags.flagTwo;
    }

    public static boolean getFlagThree(AdFlags adFlags) {
        return adFlags.flagThree;
    }

    public static boolean getFlagFive(AdFlags adFlags) {
        return adFlags.flagFive;
    }

    public final AdFlags setFlagOne(boolean flag) {
        flagOne = flag;
        return this;
    }

    public final AdFlags setFlagTwo(boolean flag) {
        flagTwo = flag;
        return this;
    }

    public final AdFlags setFlagThree(boolean flag) {
        flagThree = flag;
        return this;
    }

    public final AdFlags setFlagFour(boolean flag) {
        flagFour = flag;
        return this;
    }

    public final AdFlags setFlagFive(boolean flag) {
        flagFive = flag;
        return this;
    }
}

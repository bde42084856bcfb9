package app.ads.internal;

/**
 * Enum of AdConfigProto's version field. No constant of it is named anywhere in the first commit, so it
 * holds only the value an unknown number reads as.
 */
public enum VersionValue {
    UNRECOGNIZED(-1);

    private final int number;

    VersionValue(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }
}

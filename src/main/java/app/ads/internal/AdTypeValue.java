package app.ads.internal;

/**
 * Enum of AdConfigProto's ad type field. No constant of it is named anywhere in the first commit, so it
 * holds only the value an unknown number reads as.
 */
public enum AdTypeValue {
    UNRECOGNIZED(-1);

    private final int number;

    AdTypeValue(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }
}

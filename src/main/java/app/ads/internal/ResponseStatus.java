package app.ads.internal;

/**
 * Enum of ResponseCodeMessage's and ProtoMessageV2's status field. No constant of it
 * is named anywhere in the first commit, so it holds only the value an unknown number reads as.
 */
public enum ResponseStatus {
    UNRECOGNIZED(-1);

    private final int number;

    ResponseStatus(int number) {
        this.number = number;
    }

    /** Null for a number no constant has (UNRECOGNIZED is never returned). */
    public static ResponseStatus forNumber(int number) {
        for (ResponseStatus value : values()) {
            if (value != UNRECOGNIZED && value.number == number) {
                return value;
            }
        }
        return null;
    }
}

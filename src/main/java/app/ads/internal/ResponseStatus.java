package app.ads.internal;

/**
 * Enum of ResponseCodeMessage's and ProtoMessageV2's status field: the hash function of a key's
 * params. No constant of it is named anywhere in the first commit.
 */
public enum ResponseStatus {
    // The hash functions of the HMAC keys (HmacKeyManager); chosen numbers: the tree names none.
    SHA1(1),
    SHA256(3),
    SHA512(4),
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

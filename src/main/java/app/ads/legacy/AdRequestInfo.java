package app.ads.legacy;

/**
 * The old-kind adapters' request enums: the failure an adapter reports (RequestConverter maps it to
 * the remote error code) and the user's gender the request carries (AdTargeting).
 */
@Deprecated
public final class AdRequestInfo {
    private AdRequestInfo() {
    }

    /**
     * In RequestConverter's order: 0 -> code 1, 1 -> code 3, 2 -> code 2, anything else -> code 0.
     * Chosen: the names of those codes in AdRequestError.
     */
    public enum ErrorCode {
        INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
    }

    public enum Gender {
        UNKNOWN, MALE, FEMALE
    }
}

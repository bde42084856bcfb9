/*
 * Immutable pair of an int error code and a message, passed to the consent failure and dismissal
 * listeners. ErrorCode groups the codes the int is meant to hold.
 */
package app.consent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FormError {
    private final int errorCode;
    private final String message;

    /**
     * The message is stored as given, with no null check.
     */
    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Codes start at 1. The SOURCE retention means they are plain ints at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorCode {
        int INTERNAL_ERROR = 1;
        int INVALID_REQUEST = 2;
        int FORM_UNAVAILABLE = 3;
        int TIMEOUT = 4;
    }
}

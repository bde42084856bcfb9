/*
 * Pair of a nullable code and a message, fixed at construction and returned unchanged by the
 * getters.
 */
package ads.core.infra.di;

import androidx.annotation.Nullable;

public class FormErrorInfo {

    private final @Nullable
    String code;
    private final String message;

    public FormErrorInfo(@Nullable String code, String message) {
        this.code = code;
        this.message = message;
    }

    public final @Nullable
    String getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }
}

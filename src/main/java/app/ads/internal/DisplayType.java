/*
 * Lists three ad display kinds, each carrying the string that toString returns, so text output
 * reads htmlDisplay rather than HTML_DISPLAY.
 */
package app.ads.internal;

import androidx.annotation.NonNull;

public enum DisplayType {
    HTML_DISPLAY("htmlDisplay"),
    NATIVE_DISPLAY("nativeDisplay"),
    VIDEO("video");

    private final String value;

    DisplayType(String str) {
        this.value = str;
    }

    @Override // java.lang.Enum
    @NonNull
    public final String toString() {
        return this.value;
    }
}

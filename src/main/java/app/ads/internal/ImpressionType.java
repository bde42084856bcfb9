package app.ads.internal;

import androidx.annotation.NonNull;

/**
 * When an OMID session counts its impression; toString gives the value handed to the remote OMID
 * service, as DisplayType does.
 */
public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript"),
    UNSPECIFIED("unspecified"),
    BEGIN_TO_RENDER("beginToRender"),
    ONE_PIXEL("onePixel");

    private final String value;

    ImpressionType(String str) {
        this.value = str;
    }

    @Override
    @NonNull
    public final String toString() {
        return this.value;
    }
}

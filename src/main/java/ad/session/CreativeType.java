package ad.session;

public enum CreativeType {
    // Chosen string: AdValidation compares against this constant; ImpressionType's value is used.
    DEFINED_BY_JAVASCRIPT("definedByJavaScript"),
    GENERIC("generic"),
    VIDEO("video");

    private final String stringType;

    CreativeType(String str) {
        this.stringType = str;
    }

    /**
     * Returns the lowercase string, e.g. "video", not the constant name.
     */
    public String toString() {
        return this.stringType;
    }
}

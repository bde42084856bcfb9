package ad.session;

public enum CreativeType {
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

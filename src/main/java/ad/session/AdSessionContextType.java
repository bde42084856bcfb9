/*
 * Kind of session content; toString returns the lowercase string form rather than the constant
 * name.
 */
package ad.session;

public enum AdSessionContextType {
    
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    private final String stringType;

    AdSessionContextType(String str) {
        this.stringType = str;
    }

    public String toString() {
        return this.stringType;
    }
}

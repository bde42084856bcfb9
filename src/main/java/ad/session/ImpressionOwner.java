/*
 * Three owner values; toString renders each as its lowercase string instead of the constant name.
 */
package ad.session;

public enum ImpressionOwner {
    
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    private final String ownerName;

    ImpressionOwner(String str) {
        this.ownerName = str;
    }

    public String toString() {
        return this.ownerName;
    }
}

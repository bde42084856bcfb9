/*
 * Mutable holder of four strings, stored in the order the constructor receives them.
 */
package app.model;

public class Quad {
    public String first;
    public String second;
    public String third;
    public String fourth;

    public Quad(String c, String s, String v, String ak) {
        this.first = c;
        this.second = s;
        this.third = v;
        this.fourth = ak;
    }
}

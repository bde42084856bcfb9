/*
 * Wraps a single string that is set once at construction and read through getText.
 */
package app.ui.decoration;

public class TextItem {
    private String text;

    public TextItem(String str) {
        this.text = str;
    }

    public String getText() {
        return this.text;
    }
}

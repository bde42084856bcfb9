/*
 * Text entry whose getTitle and getValue both return the text field; label is returned by neither.
 */
package app.model;

public class TextItem implements TitledValue {
    public String text = "";
    public String label = "";

    @Override
    public String getTitle() {
        return text;
    }

    @Override
    public String getValue() {
        return text;
    }
}

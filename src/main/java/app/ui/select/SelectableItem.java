/*
 * A title/value pair with a selected flag, which starts false. SelectionGroup sets the flag and
 * SelectableItemBinder reads it to style the row.
 */
package app.ui.select;

public class SelectableItem {
    private String title;
    private String value;
    private boolean selected;
    public SelectableItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

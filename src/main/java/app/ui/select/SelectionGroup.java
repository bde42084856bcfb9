/*
 * Tracks which SelectableItem in a list is selected, keeping the item, its index and the items'
 * own flags in step. setItems must be called before any select method, since both iterate over
 * items.
 */
package app.ui.select;

import java.util.List;

public class SelectionGroup {
    private int selectedIndex;
    private List<SelectableItem> items;
    private SelectableItem selectedItem;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public SelectableItem getSelectedItem() {
        return selectedItem;
    }

    public List<SelectableItem> getItems() {
        return items;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Marks every item whose title matches but clears no other flags. If several match, the last
     * one sets the index. If none match, the state is unchanged.
     */
    public void selectByTitle(String title) {
        for (int i = 0; i < items.size(); i++) {
            SelectableItem item = items.get(i);
            if (item.getTitle().equals(title)) {
                selectedItem = item;
                item.setSelected(true);
                selectedIndex = i;
            }
        }
    }

    /**
     * Matches by equals, which SelectableItem does not override, so only the same instance
     * matches. All other items are deselected.
     */
    public void selectItem(SelectableItem selected) {
        if (selected == null) {
            return;
        }
        boolean find = false;
        for (int i = 0; i < items.size(); i++) {
            SelectableItem item = items.get(i);
            if (item.equals(selected)) {
                selectedItem = selected;
                selected.setSelected(true);
                selectedIndex = i;
                find = true;
            } else {
                item.setSelected(false);
            }
        }
        // An unknown item falls back to index 0. With an empty list, get(0) throws.
        if (!find) {
            selectedItem = items.get(0);
            selectedItem.setSelected(true);
            selectedIndex = 0;
        }
    }

    /**
     * Stored by reference, so the flags changed here are visible to whoever shares the list.
     */
    public void setItems(List<SelectableItem> items) {
        this.items = items;
    }
}

/*
 * Serializable container pairing category-keyed lists of menu items with a flat list of text
 * items.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class CatalogData implements Serializable {
    public HashMap<String, ArrayList<MenuItem>> itemsByCategory;
    public ArrayList<TextItem> items;
}

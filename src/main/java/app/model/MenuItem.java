/*
 * Serializable menu entry with a URL, title, subtitle and an int type code for header, item or
 * footer. New instances start as headers with empty strings.
 */
package app.model;

import java.io.Serializable;

public class MenuItem implements Serializable {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    public String url = "";
    public String title = "";
    public String subtitle = "";
    /**
     * Starts as a header, so isHeader is true until setType changes it. setType accepts any int;
     * with a value such as 5, isHeader and isFooter are both false.
     */
    public int type = MenuItem.TYPE_HEADER;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFooter() {
        return type == MenuItem.TYPE_FOOTER;
    }

    public boolean isHeader() {
        return type == MenuItem.TYPE_HEADER;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

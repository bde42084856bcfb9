/*
 * Serializable video record holding ids, display text, URLs, user state such as favorite and
 * rating, and counters.
 */
package app.model;

import java.io.Serializable;

import support.annotation.marker.FieldMarker;

public class VideoItem implements Serializable {
    @FieldMarker
    public String videoId;
    public String subtitle;
    public String thumbnailUrl;
    public String webUrl;
    public boolean isPlaylist;

    public String title = "";
    public String description = "";
    public String category = "";
    public boolean favorite = false;
    public int position = 0;
    public int count = 0;

    public int rating = 0;
    public long timestamp = 0;

    /**
     * Builds the thumbnail URL from videoId instead of returning the thumbnailUrl field. A null
     * videoId puts the text "null" into the path.
     */
    public String thumbnailUrl() {
        return "https://i1.ytimg.com/vi/" + videoId + "/hqdefault.jpg";
    }
}

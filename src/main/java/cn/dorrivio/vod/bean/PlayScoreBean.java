package cn.dorrivio.vod.bean;

/**
 * One film in the watch history (VodPrefs play_history), or a section title row when isTitle is
 * set. The play screen writes one each time an episode starts.
 */
public class PlayScoreBean {
    public int vodId;
    public String vodName;
    public String vodImgUrl;
    public int typeId;
    /** Name of the episode last played, e.g. "第3集". */
    public String vodSelectedWorks;
    /** The line it was played on: its place in the film's play lines. */
    public int lineIndex;
    /** How far the episode was watched, from 0 to 1. */
    public float percentage;
    /** When it was last played, in milliseconds. */
    public long last_view_time;
    public boolean isSelect;
    public boolean isTitle;
    public String title;

    public int getVodId() {
        return vodId;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodImgUrl() {
        return vodImgUrl;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getVodSelectedWorks() {
        return vodSelectedWorks;
    }

    public float getPercentage() {
        return percentage;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

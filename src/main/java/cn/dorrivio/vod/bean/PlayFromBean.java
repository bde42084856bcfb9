package cn.dorrivio.vod.bean;

import java.util.List;

/**
 * One play line of a film: the player it needs and its episodes in order.
 */
public class PlayFromBean {
    public PlayerInfoBean player_info;
    public List<UrlBean> urls;
    /** The line now chosen on the play screen; it is not sent by the server. */
    public boolean selected;

    public PlayerInfoBean getPlayer_info() {
        return player_info;
    }

    public List<UrlBean> getUrls() {
        return urls;
    }

    public boolean isSelected() {
        return selected;
    }

    public static class PlayerInfoBean {
        /** The line's name as shown, e.g. "线路一". */
        public String show;

        public String getShow() {
            return show;
        }
    }

    public static class UrlBean {
        public String name;
        public String url;

        public String getName() {
            return name;
        }
    }
}

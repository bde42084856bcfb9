package cn.dorrivio.vod.bean;

import java.util.List;

/**
 * Start-up data: the hot search words, and the shape of a text ad the server may send.
 */
public class StartBean {
    public List<String> search_hot;

    public List<String> getSearch_hot() {
        return search_hot;
    }

    /** A text ad: shown while status is not 0 and the description is not empty. */
    public static class Ad {
        public int status;
        public String description;

        public int getStatus() {
            return status;
        }

        public String getDescription() {
            return description;
        }
    }
}

package cn.dorrivio.vod.bean;

/**
 * A collected film, kept by VodPrefs under its id.
 */
public class CollectionBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int id;

        public int getId() {
            return id;
        }
    }
}

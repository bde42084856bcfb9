package cn.dorrivio.vod.bean;

import java.util.List;

/**
 * A titled row of films that scrolls sideways.
 */
public class HorizontalBean {
    private final String title;
    private final List<VodBean> vodBeanList;

    public HorizontalBean(String title, List<VodBean> vodBeanList) {
        this.title = title;
        this.vodBeanList = vodBeanList;
    }

    public String getTitle() {
        return title;
    }

    public List<VodBean> getVodBeanList() {
        return vodBeanList;
    }
}

package cn.dorrivio.vod.bean;

import java.util.List;

/**
 * A titled group of films on a home tab.
 */
public class CardBean {
    public String name;
    public List<VodBean> vods;

    public List<VodBean> getVods() {
        return vods;
    }
}

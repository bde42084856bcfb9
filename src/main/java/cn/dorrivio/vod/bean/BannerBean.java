package cn.dorrivio.vod.bean;

import java.util.List;

/**
 * The films of a banner carousel.
 */
public class BannerBean {
    private final List<VodBean> bannerList;

    public BannerBean(List<VodBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<VodBean> getBannerList() {
        return bannerList;
    }
}

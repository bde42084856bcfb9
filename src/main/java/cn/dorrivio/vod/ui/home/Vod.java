package cn.dorrivio.vod.ui.home;

import java.io.Serializable;

import cn.dorrivio.vod.bean.TypeBean;

/**
 * A film as the home cards and the filter grid show it, and as the play screen receives it.
 */
public interface Vod extends Serializable {

    int getVodId();

    String getVodName();

    String getVodPic();

    String getVodPicSlide();

    String getVodRemarks();

    String getVodBlurb();

    String getVod_score();

    String getVod_custom_tag();

    TypeBean getType();
}

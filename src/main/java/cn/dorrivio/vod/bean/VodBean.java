package cn.dorrivio.vod.bean;

import android.text.TextUtils;

import java.util.List;

import cn.dorrivio.vod.ui.home.Vod;

/**
 * A film as the server sends it. mIndex is its place on a rank page, set by the app.
 */
public class VodBean implements Vod {
    public int vod_id;
    public int type_id;
    public String vod_name;
    public String vod_pic;
    public String vod_pic_thumb;
    public String vod_pic_slide;
    public String vod_score;
    public String vod_remarks;
    public String vod_blurb;
    public String vod_actor;
    public String vod_class;
    public int vod_levels;
    public String vod_custom_tag;
    public TypeBean type;
    public List<PlayFromBean> vod_play_list;
    private int mIndex;

    @Override
    public int getVodId() {
        return vod_id;
    }

    public void setVod_id(int vod_id) {
        this.vod_id = vod_id;
    }

    @Override
    public String getVodName() {
        return vod_name;
    }

    public String getVod_name() {
        return vod_name;
    }

    @Override
    public String getVodPic() {
        return vod_pic;
    }

    public String getVod_pic() {
        return vod_pic;
    }

    public String getVod_pic_thumb() {
        return vod_pic_thumb;
    }

    @Override
    public String getVodPicSlide() {
        return vod_pic_slide;
    }

    /** The slide picture, or the poster when the film has none. */
    public String getBannerImg() {
        return TextUtils.isEmpty(vod_pic_slide) ? vod_pic : vod_pic_slide;
    }

    @Override
    public String getVod_score() {
        return vod_score;
    }

    @Override
    public String getVodRemarks() {
        return vod_remarks;
    }

    public String getVod_remarks() {
        return vod_remarks;
    }

    @Override
    public String getVodBlurb() {
        return vod_blurb;
    }

    public String getVod_actor() {
        return vod_actor;
    }

    public String getVod_class() {
        return vod_class;
    }

    public int getVod_levels() {
        return vod_levels;
    }

    @Override
    public String getVod_custom_tag() {
        return vod_custom_tag;
    }

    @Override
    public TypeBean getType() {
        return type;
    }

    public int getmIndex() {
        return mIndex;
    }

    public void setmIndex(int mIndex) {
        this.mIndex = mIndex;
    }
}

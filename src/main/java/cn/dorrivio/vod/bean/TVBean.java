package cn.dorrivio.vod.bean;

/**
 * Plain holder; it does not extend BaseBean, so it has no code or msg.
 */
public class TVBean {
    public int icon;//图片资源id
    public String name;//tab标签
    public String url;// 播放url
}

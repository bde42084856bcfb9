package cn.dorrivio.vod.bean;

/**
 * App settings; img "1" turns on the rotating tag badges of the film cards.
 */
public class AppConfigBean {
    public String img;

    public String getImg() {
        return img;
    }
}

/*
 * String constants: ad-placement keys for each content section, plus the name of a download
 * activity and the names of its intent extras.
 */
package app.util;

public class AdKeys {

    public static final String adSearcher = "ad_searcher";
    public static final String adVod = "ad_vod";
    public static final String adCartoon = "ad_cartoon";
    public static final String adSitcom = "ad_sitcom";
    public static final String adIndex = "ad_index";
    public static final String adVariety = "ad_variety";

    //下载
    public final static String downloadActivity = "com.org.zl.DownLoadDemo";
    /**
     * Intent extra names share the download activity's package prefix.
     */
    public final static String keyExtra = "com.org.zl.key";
    public final static String currentListSizeExtra = "com.org.zl.CurrentListSize";

}

/*
 * Holds the query suffix that loadUrl strips before keying progress listeners.
 */
package app.image.url;

public class WebSupportSuffix {
    /**
     * Web 支持处理
     */
    public static final String WEBSUPPORT_SUFFIX = "?af_websupport=0";
}

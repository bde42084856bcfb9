package ads.provider;

import app.ads.internal.BannerFormat;

/**
 * The data module of a signals request (SignalsRequestBuilder.setSignalConfig): the ad format the
 * signals are collected for. AdsComponent4 reads the format, its name and its name set from it.
 */
public final class SignalConfig {
    private final BannerFormat format;

    public SignalConfig(BannerFormat format) {
        this.format = format;
    }

    public final BannerFormat getFormat() {
        return format;
    }

    /** The format's name as the other components name theirs ("banner", "interstitial", "app_open_ad"). */
    public final String getFormatName() {
        switch (format) {
            case APP_OPEN:
                return "app_open_ad";
            default:
                // chosen: the other formats have no name in the tree; the enum name in lower case.
                return format.name().toLowerCase(java.util.Locale.ROOT);
        }
    }
}

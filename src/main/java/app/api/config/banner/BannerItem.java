package app.api.config.banner;

/**
 * Interface for items that can be displayed in a Banner.
 * Implement this interface to provide image and name for banner display.
 */
public interface BannerItem {

    /**
     * Get the image URL for the banner.
     * @return The URL of the banner image
     */
    String getBannerImg();

    /**
     * Get the display name for the banner.
     * @return The name/title of the banner item
     */
    String getBannerName();
}

/*
 * Shared string constants for the site's display name and base URL.
 */
package app.config;

public class AppConfig {

    public static final String BASE_URL_NAME = "newgimy";

    public static final String BASE_URL = "http://www.videosite.example";

}

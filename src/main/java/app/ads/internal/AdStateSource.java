/*
 * Exposes an ad's media aspect ratio, whether it has video, and its video controller.
 */
package app.ads.internal;

public interface AdStateSource {
    int getMediaAspectRatio();

    boolean hasVideoContent();

    MessageDescriptor getVideoController();
}

/*
 * Interface for an ad's media: a video flag, a nullable, settable main image, aspect ratio,
 * current time and duration as floats, and a non-null VideoController.
 */
package ads.client.api;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

public interface MediaContent {

    boolean hasVideo();

    @RecentlyNullable
    Drawable getMainImage();

    void setMainImage(@Nullable Drawable drawable);

    float getAspectRatio();

    float getCurrentTime();

    float getDuration();

    @RecentlyNonNull
    VideoController getVideoController();
}

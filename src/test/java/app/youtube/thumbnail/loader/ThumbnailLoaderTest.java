package app.youtube.thumbnail.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.google.android.youtube.player.YouTubeThumbnailView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.youtube.thumbnail.loader.player.ConnectionStatus;
import youtubeapp.YouTubeAppService;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailLoaderTest {

    /** Connects to the YouTube app stand-in, cues the video and returns what reached the listener and the view. */
    public static List<Object> loadThumbnail(String videoId, boolean appInstalled) {
        Application app = RuntimeEnvironment.getApplication();
        if (appInstalled) {
            PackageInfo youtube = new PackageInfo();
            youtube.packageName = "com.google.android.youtube";
            youtube.applicationInfo = new ApplicationInfo();
            youtube.applicationInfo.packageName = youtube.packageName;
            shadowOf(app.getPackageManager()).installPackage(youtube);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent("com.google.android.youtube.api.service.START").setPackage(youtube.packageName),
                    new ComponentName(youtube.packageName, YouTubeAppService.class.getName()), new YouTubeAppService());
        }
        List<Object> events = new ArrayList<>();
        YouTubeThumbnailView view = new YouTubeThumbnailView(app);
        ThumbnailLoaderFactory factory = ThumbnailLoaderFactory.getInstance();
        PlaylistServiceClient[] client = new PlaylistServiceClient[1];
        client[0] = factory.newServiceClient(app, "api-key", new ConnectionListener.PlayerStateListener() {
            @Override
            public void onReady() {
                PlaylistThumbnailLoader loader = factory.createThumbnailLoader(client[0], view);
                loader.setThumbnailListener(new PlaylistThumbnailLoader.ThumbnailListener() {
                    @Override
                    public void onThumbnailLoaded(YouTubeThumbnailView v, String id) {
                        Bitmap shown = ((BitmapDrawable) v.getDrawable()).getBitmap();
                        events.add("loaded " + id + " " + shown.getWidth() + "x" + shown.getHeight()
                                + String.format(" #%06X", shown.getPixel(0, 0) & 0xFFFFFF));
                        loader.release();
                    }

                    @Override
                    public void onThumbnailError(YouTubeThumbnailView v, PlaylistThumbnailLoader.ErrorReason reason) {
                        events.add(reason);
                    }
                });
                loader.cueVideo(videoId);
            }

            @Override
            public void onError() {
                events.add("disconnected");
            }
        }, events::add);
        client[0].connect();
        shadowOf(Looper.getMainLooper()).idle();
        return events;
    }

    @Test
    public void thumbnailLoadsForAVideoId() {
        int colour = YouTubeAppService.placeholder("dQw4w9WgXcQ").getPixel(0, 0) & 0xFFFFFF;
        assertEquals(List.of("loaded dQw4w9WgXcQ 16x9 " + String.format("#%06X", colour), "disconnected"),
                loadThumbnail("dQw4w9WgXcQ", true));
    }

    @Test
    public void missingYouTubeAppFailsTheConnection() {
        assertEquals(List.of(ConnectionStatus.SERVICE_MISSING), loadThumbnail("dQw4w9WgXcQ", false));
    }
}

package app.images;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.common.images.WebImage;

import java.lang.ref.Reference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playservices.PlayServicesImages;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {

    /** Loads the web image through ImageManager from the Play services stand-in; returns what reached the listener. */
    public static String load(WebImage image) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        PlayServicesImages.register(app);
        CountDownLatch done = new CountDownLatch(1);
        String[] loaded = new String[1];
        ImageManager.OnImageLoadedListener listener = (uri, drawable, requested) -> {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            loaded[0] = uri + " " + bitmap.getWidth() + "x" + bitmap.getHeight()
                    + String.format(" #%06X", bitmap.getPixel(0, 0) & 0xFFFFFF);
            done.countDown();
        };
        ImageManager.create(app).loadImage(listener, image.getUrl());
        // The image is read on the manager's worker thread and handed back on the main thread.
        for (int i = 0; i < 50 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(100, TimeUnit.MILLISECONDS);
        }
        // The manager holds the listener weakly: keep it until the image is in.
        Reference.reachabilityFence(listener);
        return loaded[0];
    }

    @Test
    public void webImageLoadsThroughImageManager() throws InterruptedException {
        Uri uri = Uri.parse("https://example.com/poster.png");
        int colour = PlayServicesImages.placeholder(uri).getPixel(0, 0) & 0xFFFFFF;
        assertEquals(uri + " 16x9 " + String.format("#%06X", colour), load(new WebImage(uri, 16, 9)));
    }
}

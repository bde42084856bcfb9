// Stand-in for Google Play services' image loader (it fetches nothing: placeholder PNGs).
package playservices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.ResultReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for Google Play services' image loader, which the base AAR's ImageManager asks by the
 * broadcast com.google.android.gms.common.images.LOAD_IMAGE. Google Play services is the host
 * program; this plain stand-in fetches nothing: it answers each request's result receiver with a
 * file holding a small placeholder PNG whose colour is computed from the image's URI.
 */
public final class PlayServicesImages extends BroadcastReceiver {
    public static final String ACTION = "com.google.android.gms.common.images.LOAD_IMAGE";

    public static void register(Context context) {
        context.registerReceiver(new PlayServicesImages(), new IntentFilter(ACTION), Context.RECEIVER_EXPORTED);
    }

    /** A 16x9 image in one opaque colour taken from the URI. */
    public static Bitmap placeholder(Uri uri) {
        Bitmap bitmap = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF000000 | uri.hashCode());
        return bitmap;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri uri = intent.getParcelableExtra("com.google.android.gms.extras.uri");
        ResultReceiver receiver = intent.getParcelableExtra("com.google.android.gms.extras.resultReceiver");
        Bundle result = new Bundle();
        try {
            File file = File.createTempFile("image", ".png", context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                placeholder(uri).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            result.putParcelable("com.google.android.gms.extra.fileDescriptor",
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            file.delete();
        } catch (IOException e) {
            // Answered without an image: the loader reports none.
        }
        receiver.send(0, result);
    }
}

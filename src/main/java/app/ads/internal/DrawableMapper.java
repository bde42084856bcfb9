/*
 * Turns a decoded Bitmap into a native ad image by wrapping it in a BitmapDrawable on system
 * resources and pairing it with the URL, scale, width and height captured at construction.
 */
package app.ads.internal;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class DrawableMapper implements Transformer {

	private final String url;
	private final double scale;
	private final int width;
	private final int height;

	@Override
	public final Object apply(Object input) {
		String imageUrl = this.url;
		double imageScale = this.scale;
		int imageWidth = this.width;
		int imageHeight = this.height;
		// The input must be a Bitmap, since any other type throws ClassCastException at this cast.
		Bitmap bitmap = (Bitmap) input;

		// The drawable is built on Resources.getSystem(), so its density comes from the system's
		// display metrics rather than the app's resources.
		return new NativeAdImageImpl(new BitmapDrawable(Resources.getSystem(), bitmap), Uri.parse(imageUrl), imageScale, imageWidth, imageHeight);
	}

	public DrawableMapper(String url, double scale, int width, int height) {
		this.url = url;
		this.scale = scale;
		this.width = width;
		this.height = height;
	}
}

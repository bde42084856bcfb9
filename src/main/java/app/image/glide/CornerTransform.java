package app.image.glide;

import android.content.Context;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Rounds only some corners of an image: position is the ordinal of the CornerType (0 is all
 * corners, 1 the top left one, and so on).
 */
public class CornerTransform extends RoundedCornersTransformation {

    public CornerTransform(Context context, float radius, int position) {
        super((int) radius, 0, CornerType.values()[position]);
    }
}

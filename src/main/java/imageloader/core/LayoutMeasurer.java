/*
 * Adjusts a view's measure specs so that one dimension follows the other through an aspect ratio.
 * Callers pack both specs into a SpecHolder, call applyAspectRatio with the view's layout params
 * and paddings, and then read back the possibly replaced spec.
 */
package imageloader.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class LayoutMeasurer {

    /**
     * A size of 0 or wrap_content leaves the dimension to be computed from the other one.
     */
    private static boolean isAutoSize(int spec) {
        // MATCH_PARENT does not count as auto, so a dimension that fills its parent is never
        // derived.
        return spec == 0
                || spec == ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Keeps Holder include both specs values.
     */
    public static class SpecHolder {
        public int widthSpec;
        public int heightSpec;
    }

    public static void applyAspectRatio(final SpecHolder holder, final float aspectRatio,
                                        @Nullable final ViewGroup.LayoutParams layoutParams,
                                        final int horizontalPadding,
                                        final int verticalPadding) {
        // A ratio of 0 or less, or missing layout params, leaves both specs unchanged.
        if (aspectRatio <= 0 || layoutParams == null) {
            return;
        }

        // Height is checked first, so when both sides are auto only the height is derived.
        // Example: width size 1000, horizontal padding 40, ratio 1.5 and vertical padding 20 give
        // 960 / 1.5 + 20 = 660. resolveSize keeps 660 under UNSPECIFIED, caps it at an AT_MOST
        // limit, or takes an EXACTLY size, and the result is then made EXACTLY.
        if (isAutoSize(layoutParams.height)) {
            final int parentWidth = View.MeasureSpec.getSize(holder.widthSpec) - horizontalPadding;
            int width = (int) (parentWidth / aspectRatio + verticalPadding);
            holder.heightSpec = View.MeasureSpec.makeMeasureSpec(
                    View.resolveSize(width, holder.heightSpec),
                    View.MeasureSpec.EXACTLY
            );
        } else if (isAutoSize(layoutParams.width)) {
            final int parentHeight = View.MeasureSpec.getSize(holder.heightSpec) - verticalPadding;
            int width = (int) (parentHeight * aspectRatio + horizontalPadding);
            holder.widthSpec = View.MeasureSpec.makeMeasureSpec(
                    View.resolveSize(width, holder.widthSpec),
                    View.MeasureSpec.EXACTLY
            );
        }
    }
}

// Stand-in for discretescrollview (com.yarolegovich), which the Maven registry does not serve. Only
// the members that the app calls.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** Where on an item the scale is applied from. */
public class Pivot {

    public enum X {
        LEFT, CENTER, RIGHT;

        void apply(View view) {
            view.setPivotX(ordinal() * view.getWidth() / 2f);
        }
    }

    public enum Y {
        TOP, CENTER, BOTTOM;

        void apply(View view) {
            view.setPivotY(ordinal() * view.getHeight() / 2f);
        }
    }
}

/*
 * Weak reference wrapper holding an Android View without keeping it alive.
 */
package app.view.ref;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewRef extends WeakReference<View> {
    public ViewRef(View view) {
        super(view);
    }
}

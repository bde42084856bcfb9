/*
 * A dialog click listener that ignores every click, shared through the single INSTANCE because it
 * holds no state.
 */
package ads.compat;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final DialogInterface.OnClickListener INSTANCE = new NoOpClickListener();
    private NoOpClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int value) {
    }
}

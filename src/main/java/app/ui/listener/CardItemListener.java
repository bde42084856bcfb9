/*
 * Receives a clicked row's view together with the item bound to it.
 */
package app.ui.listener;

import android.view.View;

public interface CardItemListener {
    void onItemClick(View view, Object o);
}

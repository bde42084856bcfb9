/*
 * Receives a clicked child view, its item and a group index.
 */
package app.ui.listener;

import android.view.View;

public interface ChildItemListener {
    void onItemChildClick(View view, Object o, int group);
}

/*
 * Extends AdBaseListener with a callback that receives a non-null View.
 */
package ads.mediation.listener.core;

import android.view.View;

import androidx.annotation.RecentlyNonNull;

public interface ViewAdListener extends AdBaseListener {

    void onAdViewAttached(@RecentlyNonNull View view);

}

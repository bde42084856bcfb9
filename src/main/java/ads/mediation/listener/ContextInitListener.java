/*
 * Single-method callback interface that receives a non-null Android Context.
 */
package ads.mediation.listener;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public interface ContextInitListener {

    void onContextInitialized(@RecentlyNonNull Context context);

}

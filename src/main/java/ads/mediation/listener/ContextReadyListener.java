/*
 * Single-method callback interface handed a non-null Context through onContextPrepared.
 */
package ads.mediation.listener;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public interface ContextReadyListener {

    void onContextPrepared(@RecentlyNonNull Context context);

}

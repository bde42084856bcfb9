/*
 * Single-method callback interface handed a non-null Context through onContextSetup.
 */
package ads.mediation.listener;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public interface ContextSetupListener {

    void onContextSetup(@RecentlyNonNull Context context);

}

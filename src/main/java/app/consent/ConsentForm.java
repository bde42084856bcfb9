/*
 * Defines a form that loads against an activity and, once dismissed, reports through a listener
 * with a FormError that may be null.
 */
package app.consent;

import android.app.Activity;

import androidx.annotation.Nullable;

public interface ConsentForm {

    interface DismissListener {
        void onDismissed(@Nullable FormError formError);
    }

    void loadForm(Activity activity, DismissListener dismissListener);
}

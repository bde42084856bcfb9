/*
 * Checks Play services availability in the background and reports the outcome to a callback on the
 * main thread, following AsyncTask's threading. doInBackground turns the check into a status code:
 * 0 when available, otherwise the code carried by either failure exception. onPostExecute calls
 * onSuccess for 0, otherwise onFailure with the code and a resolution intent from the error
 * resolver.
 */
package app.playservices.check;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public final class PlayServicesCheckTask extends AsyncTask<Void, Void, Integer> {
    public final PlayServicesUtils.Callback callback;
    public final Context context;

    public PlayServicesCheckTask(Context context, PlayServicesUtils.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Integer doInBackground(Void[] voidArr) {
        try {
            PlayServicesUtils.ensureAvailable(this.context);
            // 0 is the success marker that onPostExecute tests for.
            return Integer.valueOf(0);
        } catch (GooglePlayServicesRepairableException e) {
            return Integer.valueOf(e.getConnectionStatusCode());
        } catch (GooglePlayServicesNotAvailableException e2) {
            return Integer.valueOf(e2.errorCode);
        }
    }

    @Override
    public final void onPostExecute(Integer num) {
        if (num.intValue() == 0) {
            this.callback.onSuccess();
            return;
        }
        this.callback.onFailure(num, PlayServicesUtils.getErrorResolver().getErrorResolutionIntent(this.context, num, "pi"));
    }
}

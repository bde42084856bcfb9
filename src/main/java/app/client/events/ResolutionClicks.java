package app.client.events;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleFragment;

/** An error dialog's resolution button: starts the resolution for a result and closes the dialog. */
public abstract class ResolutionClicks implements DialogInterface.OnClickListener {
    public static ResolutionClicks forActivity(Activity activity, @Nullable Intent intent, int requestCode) {
        return new ActivityResultStarter(intent, activity, requestCode);
    }

    public static ResolutionClicks forFragment(Fragment fragment, @Nullable Intent intent, int requestCode) {
        return new FragmentResultStarter(intent, fragment, requestCode);
    }

    public static ResolutionClicks forLifecycleFragment(LifecycleFragment fragment, @Nullable Intent intent, int requestCode) {
        return new ActivityResultStarter2(intent, fragment, requestCode);
    }

    public abstract void start();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        start();
        dialog.dismiss();
    }
}

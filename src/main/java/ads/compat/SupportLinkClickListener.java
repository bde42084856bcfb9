/*
 * A dialog button listener for an ErrorDialog. It opens a fixed help page in the browser through
 * AdUtil, launched from the owning dialog's context.
 */
package ads.compat;

import ads.client.api.loader.ServiceLocator;

import android.content.DialogInterface;
import android.net.Uri;

public final class SupportLinkClickListener implements DialogInterface.OnClickListener {
    public final ErrorDialog owner;

    public SupportLinkClickListener(ErrorDialog errorDialog) {
        this.owner = errorDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ServiceLocator.getConfigReader();
        AdUtil.openInBrowser(this.owner.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }


}

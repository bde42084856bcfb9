package app.ads.internal;

import android.os.RemoteException;
import android.view.View;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

/**
 * The mediated native ad's attribution view (AdsComponent2): chosen, the content mapper's ad choices
 * view, else the app-install mapper's icon view.
 */
public final class SignalsComponent {
    private final AdResultHolder holder;

    public SignalsComponent(AdResultHolder holder) {
        this.holder = holder;
    }

    @Nullable
    public final View getAttributionView() {
        try {
            ObjectWrapper wrapper = null;
            if (holder.getFirstItem() != null) {
                wrapper = holder.getFirstItem().getAdChoicesContent();
            } else if (holder.getSecondItem() != null) {
                wrapper = holder.getSecondItem().getIconView();
            }
            return wrapper == null ? null : (View) ObjectWrapperImpl.unwrap(wrapper);
        } catch (RemoteException e) {
            Logger3.warn("Failed to get the attribution view", e);
            return null;
        }
    }
}

package app.ads.internal;

import android.os.RemoteException;
import android.view.View;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

/** The mediated native ad's media view, from whichever of the adapter's mappers the holder has (AdsComponent2). */
public final class DataComponent {
    private final AdResultHolder holder;

    public DataComponent(AdResultHolder holder) {
        this.holder = holder;
    }

    @Nullable
    public final View getMediaView() {
        try {
            ObjectWrapper wrapper = null;
            if (holder.getThirdItem() != null) {
                wrapper = holder.getThirdItem().getMediaView();
            } else if (holder.getFirstItem() != null) {
                wrapper = holder.getFirstItem().getMediaView();
            } else if (holder.getSecondItem() != null) {
                wrapper = holder.getSecondItem().getMediaView();
            }
            return wrapper == null ? null : (View) ObjectWrapperImpl.unwrap(wrapper);
        } catch (RemoteException e) {
            Logger3.warn("Failed to get the media view", e);
            return null;
        }
    }
}

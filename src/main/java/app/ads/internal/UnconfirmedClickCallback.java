package app.ads.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * The native engine's "/unconfirmedClick" message, bound by UnconfirmedClickHandler.registerListener:
 * keeps the click's id and arrival time on the handler (its onClick reports them back, its
 * notifyUnconfirmedClick cancels them) and tells the registered listener of the click.
 */
public final class UnconfirmedClickCallback implements MessageHandler<Object> {
    private final UnconfirmedClickHandler handler;
    @Nullable private final ICustomTemplateEventListener listener;

    public UnconfirmedClickCallback(UnconfirmedClickHandler handler, @Nullable ICustomTemplateEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final void handleEvent(Object source, Map<String, String> params) {
        // "id" is the key the handler sends back; the click time is the arrival time (chosen: the
        // message carries none that the tree names).
        handler.clickId = params.get("id");
        handler.clickTimeMillis = System.currentTimeMillis();
        if (listener == null) {
            Logger3.debug("Unconfirmed click received with no listener registered.");
            return;
        }
        try {
            // Chosen: the asset name travels under "asset_id".
            listener.onCustomClick(params.get("asset_id"));
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }
}

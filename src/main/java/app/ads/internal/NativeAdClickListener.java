/*
 * Passes native-ad custom click messages from the JavaScript engine to a custom click listener,
 * which is picked from the settings by the ad's mediation adapter name. registerClickHandler hooks
 * this object to the "/nativeAdCustomClick" message, but only when a listener was found. A
 * listener failure is logged and never thrown.
 */
package app.ads.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Map;

public final class NativeAdClickListener implements MessageHandler<Object> {
    // Listener that handles native ad click events
    @Nullable
    private final CustomClickListener nativeAdSupplier;
    private final NativeJavascriptEngine assetClickSender;
    private final Supplier2<OmidSessionAdapter> customClickSupplier;

    public NativeAdClickListener(ServiceConfig settings,
                                    NativeAdDelegateImpl nativeAd,
                                    NativeJavascriptEngine publisherJavaScriptSender,
                                    Supplier2<OmidSessionAdapter> impressionObserver) {
        // Null when the settings hold no item for the adapter name, which is the case
        // registerClickHandler checks.
        this.nativeAdSupplier = settings.getOtherItem(nativeAd.getMediationAdapterName());
        this.assetClickSender = publisherJavaScriptSender;
        this.customClickSupplier = impressionObserver;
    }

    // Handles a custom click event for the asset named in the event data
    @Override
    public final void handleEvent(Object source, Map<String, String> eventData) {
        // When the asset key is missing, null is passed on as the asset. The supplier is asked
        // again on every click, and a RemoteException is logged with the asset name.
        String encodedClickData = eventData.get("asset");
        try {
            this.nativeAdSupplier.onCustomClick(this.customClickSupplier.get(), encodedClickData);
        } catch (RemoteException remoteException) {
            String assetName = encodedClickData;
            // 40 is 39 characters of fixed text plus the final period.
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(assetName).length() + 40);
            stringBuilder.append("Failed to call onCustomClick for asset ").append(assetName).append(".");
            String formatted = stringBuilder.toString();
            Logger3.warn(formatted, remoteException);
        }
    }

    // Registers this click listener with the JavaScript engine
    public final void registerClickHandler() {
        // Only register if a custom click listener exists
        if (this.nativeAdSupplier == null) {
            return;
        }
        this.assetClickSender.setJsListener("/nativeAdCustomClick", this);
    }
}

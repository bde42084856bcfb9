package app.ads.internal;

import android.os.IBinder;
import android.os.RemoteException;

import ads.nativead.NativeAd2;

import java.util.ArrayList;
import java.util.List;

/** The ad choices content of a remote native ad (RemoteNativeAd), read once from its IAttributionInfo, as NativeAdMapperAdapter does. */
public final class NativeAdContentProxy extends NativeAd2.NativeAdContent {
    private final List<NativeAd2.NativeAdImage> images = new ArrayList<>();
    private String text;

    public NativeAdContentProxy(IAttributionInfo info) {
        try {
            this.text = info.getInfoText();
        } catch (RemoteException e) {
            Logger3.error("", e);
            this.text = "";
        }
        try {
            for (Object item : info.getAttributions()) {
                AdImageSource image = item instanceof AdImageSource ? (AdImageSource) item
                        : item instanceof IBinder ? AdImageSourceStub.asInterface((IBinder) item) : null;
                if (image != null) {
                    this.images.add(new NativeAdImage(image));
                }
            }
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
    }

    @Override
    public final CharSequence getText() {
        return this.text;
    }

    @Override
    public final List<NativeAd2.NativeAdImage> getImages() {
        return this.images;
    }
}

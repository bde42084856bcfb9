package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzyx;

/**
 * The receiving side of the ad loader builder's binder (IAdLoaderBuilder), reading what
 * {@link AdLoaderBuilderProxy} sends: 1 getAdOptions (the ad loader), 2 setAdErrorListener,
 * 5 addCustomAdLoader, 6 setAdLoaderOptions, 8 loadAdWithSize, 10 setOnAdLoadedListener,
 * 15 setAdManagerAdViewOptions. The proxy sends no other call, so no other code is read.
 */
public abstract class AdLoaderBase extends InterfaceBinderBase implements AdManagerInterface {
    public AdLoaderBase() {
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                AdLoadCallback2 adLoader = getAdOptions();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, adLoader);
                return true;
            }
            case 2:
                setAdErrorListener(AdListenerStub.asInterface(data.readStrongBinder()));
                break;
            case 5:
                addCustomAdLoader(data.readString(),
                        CustomTemplateAdLoadedListenerStub.asInterface(data.readStrongBinder()),
                        CustomClickListenerStub.asInterface(data.readStrongBinder()));
                break;
            case 6:
                setAdLoaderOptions(ParcelUtils.readParcelable(data, zzagy.CREATOR));
                break;
            case 8:
                loadAdWithSize(PublisherAdViewLoadedListenerStub.asInterface(data.readStrongBinder()),
                        ParcelUtils.readParcelable(data, zzyx.CREATOR));
                break;
            case 10:
                setOnAdLoadedListener(UnifiedNativeAdLoadedListenerStub.asInterface(data.readStrongBinder()));
                break;
            case 15:
                setAdManagerAdViewOptions(ParcelUtils.readParcelable(data, AdManagerAdViewOptions.CREATOR));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}

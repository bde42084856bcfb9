/*
 * Receives mediation adapter listener calls over Binder and turns each transaction code into a
 * call on an abstract AdListener2 method. asInterface gives callers a listener for a binder.
 * onInterfaceTransact reads the arguments from the request parcel in the order the sender wrote
 * them, then calls the matching method. Both sides identify the interface by the same descriptor
 * string that is passed to the base constructor.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxe;
import com.google.android.gms.internal.ads.zzym;

public abstract class MediationAdapterListenerStub extends InterfaceBinderBase implements AdListener2 {

    /**
     * A null binder gives null. A local object that already implements AdListener2 is returned as
     * is, which skips marshalling when caller and callee share a process. Anything else is wrapped
     * in MediationAdapterListenerProxy.
     */
    public static AdListener2 asInterface(IBinder iBinder2) {
        Object object2;
        if (iBinder2 == null) {
            return null;
        }
        Object object = iBinder2.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        if (object instanceof AdListener2) {
            object2 = (AdListener2)object;
        } else {
            object2 = new MediationAdapterListenerProxy(iBinder2);
        }
        return (AdListener2)object2;
    }

    public MediationAdapterListenerStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    /**
     * Each handled code ends by writing a no-exception header to the reply parcel and returning
     * true, while an unknown code returns false before anything is written to the reply.
     */
    @Override
    public final boolean onInterfaceTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
        IBinder iBinder;
        switch (n) {
            case 1: {
                this.onAdLoaded();
                break;
            }
            case 2: {
                this.onAdFailedToLoad();
                break;
            }
            case 3: {
                this.onErrorCode(parcel.readInt());
                break;
            }
            case 4: {
                this.onAdClosedEvent();
                break;
            }
            case 5: {
                this.onAdImpressionEvent();
                break;
            }
            case 6: {
                this.onAdClickedEvent();
                break;
            }
            case 7: {
                // A null binder is accepted and skipped without any call.
                iBinder = parcel.readStrongBinder();
                if (iBinder != null) {
                    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
                    if (iInterface instanceof ResponseMetadataProxy) {
                        ResponseMetadataProxy proxy = (ResponseMetadataProxy)iInterface;
                    } else {
                        new ResponseMetadataProxy(iBinder);
                    }
                }
                break;
            }
            case 8: {
                this.onAdCompleted();
                break;
            }
            case 9: {
                this.onAppEvent(parcel.readString(), parcel.readString());
                break;
            }
            case 10: {
                // The binder is turned into an interface by NativeCustomTemplateAdStub.asInterface
                // before the string is read, which matches the order in which they were written.
                this.onAdFetched(NativeCustomTemplateAdStub.asInterface(parcel.readStrongBinder()), parcel.readString());
                break;
            }
            case 11: {
                this.onAdOpened();
                break;
            }
            case 12: {
                parcel.readString();
                break;
            }
            case 13: {
                this.onAdClosed();
                break;
            }
            case 14: {
                // Parcelable arguments are read through ParcelUtils with the type's CREATOR, and
                // the same pattern serves codes 19, 23, 24 and 30.
                this.onAdResultReady(ParcelUtils.readParcelable(parcel, zzaxe.CREATOR));
                break;
            }
            case 15: {
                this.onAdClicked();
                break;
            }
            case 16: {
                this.onRewardItem(RewardItemStub.asInterface(parcel.readStrongBinder()));
                break;
            }
            case 17: {
                // Code 17 reuses n, the transaction code variable, to hold the status int, and n
                // is not read again after this.
                n = parcel.readInt();
                this.onAdStatus(n);
                break;
            }
            case 18: {
                this.onVideoStarted();
                break;
            }
            case 19: {
                Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                break;
            }
            case 20: {
                this.onVideoEnded();
                break;
            }
            case 21: {
                String string = parcel.readString();
                this.onAdCustomClick(string);
                break;
            }
            case 22: {
                // Code 22 reads an int and then a string; swapping these reads would misalign
                // every value after them.
                n = parcel.readInt();
                String string = parcel.readString();
                this.onWillLeave(n, string);
                break;
            }
            case 23: {
                this.onAdRequestInfo(ParcelUtils.readParcelable(parcel, zzym.CREATOR));
                break;
            }
            case 24: {
                this.onAdResultChanged(ParcelUtils.readParcelable(parcel, zzym.CREATOR));
                break;
            }
            // Codes 25-31 are chosen, as MediationAdapterListenerProxy sends them.
            case 25: {
                this.onAdStarted();
                break;
            }
            case 26: {
                this.getAdUnitId();
                break;
            }
            case 27: {
                this.onAdPaused();
                break;
            }
            case 28: {
                this.onAdResumed();
                break;
            }
            case 29: {
                this.onAdDismissedFullScreen();
                break;
            }
            case 30: {
                this.onAdFailedToShow(ParcelUtils.readParcelable(parcel, zzym.CREATOR));
                break;
            }
            case 31: {
                this.onAdFailedToShowWithMessage(parcel.readString());
                break;
            }
            default: {
                return false;
            }
        }
        parcel2.writeNoException();
        return true;
    }
}

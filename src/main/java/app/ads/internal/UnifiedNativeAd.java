/*
 * Binder contract for a loaded unified native ad. Its getters return the ad's text, images,
 * rating, extras and view wrappers. Its other methods report clicks, touches and impressions,
 * register listeners, and tear the ad down. UnifiedNativeAdStub maps every method here to one
 * transaction code from 2 to 32. Changing a signature therefore means changing how that stub
 * parcels the value.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.List;

import app.dynamic.fragment.ObjectWrapper;

public interface UnifiedNativeAd extends IInterface {
  IAttributionInfo getAdChoicesView() throws RemoteException;

  String getAdvertiser() throws RemoteException;

  /**
   * Returned lists travel through Parcel.writeList, so their elements must be types that Parcel
   * can write.
   */
  List getAvailableAssetNames() throws RemoteException;

  String getBody() throws RemoteException;

  String getCallToAction() throws RemoteException;

  ResponseInfo getEventAdapter() throws RemoteException;

  /**
   * Extras are parceled through ParcelUtils.writeParcelable on the receiving stub.
   */
  Bundle getExtras() throws RemoteException;

  AdImageSource getIcon() throws RemoteException;

  List getImages() throws RemoteException;

  IMediaContent getMediaContentView() throws RemoteException;

  String getMediationAdapterClassName() throws RemoteException;

  String getPrice() throws RemoteException;

  /**
   * The rating is sent as a double with no range check in the stub.
   */
  double getStarRating() throws RemoteException;

  String getStore() throws RemoteException;

  VideoController getVideoController() throws RemoteException;

  ObjectWrapper getWrappedAdChoicesView() throws RemoteException;

  ObjectWrapper getWrappedMediaView() throws RemoteException;

  String getHeadline() throws RemoteException;

  boolean hasVideoContent() throws RemoteException;

  void recordImpression() throws RemoteException;

  void reportClick(Bundle bundle) throws RemoteException;

  void reportTouchEvent(Bundle bundle) throws RemoteException;

  void untrackView() throws RemoteException;

  /**
   * Unlike reportClick, this returns a boolean, sent through ParcelUtils.writeBoolean.
   */
  boolean recordCustomClick(Bundle bundle) throws RemoteException;

  void setMuteThisAdListener(@Nullable MuteThisAdReason muteThisAdReason) throws RemoteException;

  /**
   * The stub passes null here when the caller sent a null binder.
   */
  void setUnconfirmedClickListener(ICustomTemplateEventListener unconfirmedClickListener) throws RemoteException;

  boolean isCustomMuteAvailable() throws RemoteException;

  void setAdRequestListener(MuteThisAdListener muteThisAdListener) throws RemoteException;

  void setPaidEventCallback(@Nullable AdEventListener3 adEventListener3) throws RemoteException;

  void performClick() throws RemoteException;

  void destroy() throws RemoteException;
}

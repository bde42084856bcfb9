/*
 * Declares the remote settings manager for the ads service: initialisation, app id and request
 * configuration, app volume and mute state, adapter status queries, debug and inspector screens,
 * and listener registration. Callers reach it through MobileAdsSettingManagerProxy, and services
 * implement it by extending MobileAdsSettingManagerStub; both map each method to a fixed
 * transaction code. Every method can fail with RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzads;
import com.google.android.gms.internal.ads.zzamj;

import java.util.List;

public interface MobileAdsSettingManager extends IInterface {
	void openAdInspector() throws RemoteException;
	
	void initialize() throws RemoteException;
	
	String getVersionString() throws RemoteException;
	
	boolean isMuted() throws RemoteException;
	
	List<zzamj> getAdapterStatusList() throws RemoteException;
	
	void setTestDeviceId(String deviceId) throws RemoteException;
	
	void setAppId(@Nullable String appId) throws RemoteException;
	
	void setAppEventListener(IInitializationCallback initializationCallback) throws RemoteException;
	
	void openDebugMenu(@Nullable String appId , ObjectWrapper objectWrapper) throws RemoteException;
	
	void setAdInstanceListener(ObjectWrapper listenerWrapper , String instanceId) throws RemoteException;
	
	void setAppVolume(float appVolume) throws RemoteException;
	
	void setRequestConfiguration(zzads adsParcelable) throws RemoteException;
	
	void setInspectorClosedListener(AdInspectorClosedListener adInspectorClosedListener) throws RemoteException;
	
	void setInitializationListener(ServiceInterface serviceInterface) throws RemoteException;
	
	void setAppMuted(boolean appMuted) throws RemoteException;
	
	float getAppVolume() throws RemoteException;
}

/*
 * Wraps a RemoteAdService created once in the constructor and forwards each getter and setter to
 * it. Every remote call is guarded by a null check and a RemoteException catch that logs and falls
 * back to an empty Bundle, AdFormat.DEFAULT or a ResponseInfo2 built from null. Listeners are
 * stored locally before they are forwarded, so the getters return them even when forwarding fails.
 * One FullScreenCallbackAdapter is shared: setResponseInfo gives it the content callback, and show
 * gives it the reward listener and registers it with the service.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.client.api.AdListener2;
import ads.client.api.InitializationCallback;
import ads.client.api.ResponseInfo2;
import ads.client.api.RewardListener;
import ads.request2.AdRequest;
import ads.request2.Callback;
import ads.request2.AdFormat;
import ads.load.AdLoadCallback;
import ads.load.AdLoader;
import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.zzaxz;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdWrapper extends AdLoader
{

	private final String adUnitId;

	/**
	 * The application context is held rather than the caller's, so keeping it does not pin an
	 * Activity. It is used only to build requests in loadAd.
	 */
	private final Context appContext;

	/**
	 * Every method that uses this checks it for null first, then either does nothing or returns a
	 * fallback.
	 */
	private final RemoteAdService remoteAd;

	private final FullScreenCallbackAdapter wrapperHelper;

	@Nullable
	private AdListener2 adListener;

	@Nullable
	private InitializationCallback appEventListener;

	@Nullable
    private Callback fullScreenListener;

	public AdWrapper(Context context, String str)
	{
		this.adUnitId = str;
		this.appContext = context.getApplicationContext();
		// The registry receives the ad unit id and a new AdapterLoader.
		this.remoteAd = SharedServices.getServiceRegistry().createAppEventHandler(context, str, new AdapterLoader());
		this.wrapperHelper = new FullScreenCallbackAdapter();
	}

	@Override
	public final String getAdUnitId()
	{
		return this.adUnitId;
	}

	/**
	 * Returns the AdListener2 stored by setResponseInfo, or null until that has been called.
	 */
	@Override
	@Nullable
	public final AdListener2 getResponseInfo()
	{
		return this.adListener;
	}

	@Override
    @Nullable
    public final Callback getOnPaidEventListener()
	{
		return this.fullScreenListener;
	}

	@Override
	public final Bundle getExtras()
	{
		try
		{
			if (this.remoteAd != null)
			{
				return this.remoteAd.getExtras();
			}
		}
		catch (RemoteException e)
		{
			Logger3.error("#007 Could not call remote method.", e);
		}
		// Reached when there is no service or the remote call throws.
		return new Bundle();
	}

	@Override
	@Nullable
	public final InitializationCallback getAppEventListener()
	{
		return this.appEventListener;
	}

	@Override
	@NonNull
	public final AdFormat getFullScreenCallback()
	{
		try
		{
			// With no service or no reward data, falls back to AdFormat.DEFAULT.
			RewardItem rewardData = this.remoteAd != null ? this.remoteAd.getRewardItem() : null;
			if (rewardData != null)
			{
				// Non-null reward data is wrapped in a RewardItemForwarder, which is returned as
				// the AdFormat.
				return new RewardItemForwarder(rewardData);
			}
		}
		catch (RemoteException e)
		{
			Logger3.error("#007 Could not call remote method.", e);
		}
		return AdFormat.DEFAULT;
	}

	@Override
	@NonNull
	public final ResponseInfo2 getVideoController()
	{
		// responseData stays null when there is no service or the call throws, and
		// ResponseInfo2.create then receives null.
		ResponseInfo responseData = null;
		try
		{
			if (this.remoteAd != null)
			{
				responseData = this.remoteAd.getResponseInfo();
			}
		}
		catch (RemoteException e)
		{
			Logger3.error("#007 Could not call remote method.", e);
		}
        return ResponseInfo2.create(responseData);
	}

	public final void loadAd(AdRequestConfig2 adRequestConfig, AdLoadCallback adLoadCallback)
	{
		try
		{
			if (this.remoteAd != null)
			{
				// The config is turned into a request using the application context. The callback
				// is paired with this wrapper in an AdLoadAdapter. This method never calls the
				// callback itself.
				this.remoteAd.loadAd(AdRequestConverter.INSTANCE.buildRequest(this.appContext, adRequestConfig), new AdLoadAdapter(adLoadCallback, this));
			}
		}
		catch (RemoteException e)
		{
			Logger3.error("#007 Could not call remote method.", e);
		}
	}

	@Override
	public final void setAppEventListener(@Nullable InitializationCallback appEventListener)
	{
		// The listener is stored before the remote call, so getAppEventListener returns it even if
		// forwarding fails.
		this.appEventListener = appEventListener;
		try
		{
			if (this.remoteAd != null)
			{
				// A null listener is still wrapped and forwarded.
				this.remoteAd.setAdEventListener(new EventForwarder(appEventListener));
			}
		}
		catch (RemoteException e)
		{
			Logger3.error("#007 Could not call remote method.", e);
		}
	}

	@Override
	public final void setFullScreenCallback(AdRequest adRequest)
	{
		try
		{
			if (this.remoteAd != null)
			{
				// The AdRequest is wrapped in zzaxz and sent through setParameters. Nothing is
				// stored locally.
				this.remoteAd.setParameters(new zzaxz(adRequest));
			}
		}
		catch (RemoteException e)
		{
			Logger3.error("#007 Could not call remote method.", e);
		}
	}

	@Override
	public final void setResponseInfo(@Nullable AdListener2 adListener)
	{
		this.adListener = adListener;
		// The same listener also goes to the shared adapter. Unlike the other setters, this one
		// makes no remote call.
		this.wrapperHelper.setFullScreenContentCallback(adListener);
	}

	@Override
	public final void setOnPaidEventListener(@Nullable Callback onPaidEventListener)
	{
		this.fullScreenListener = onPaidEventListener;
		try
		{
			if (this.remoteAd != null)
			{
				// The listener is wrapped in ClosedCallbackAdapter and registered with the service
				// as its metadata listener.
				this.remoteAd.setAdMetadataListener(new ClosedCallbackAdapter(onPaidEventListener));
			}
		}
		catch (RemoteException e)
		{
			Logger3.error("#007 Could not call remote method.", e);
		}
	}

	@Override
	public final void setImmersive(boolean z)
	{
		try
		{
			if (this.remoteAd != null)
			{
				this.remoteAd.setImmersive(z);
			}
		}
		catch (RemoteException e)
		{
			Logger3.error("#007 Could not call remote method.", e);
		}
	}

	@Override
	public final void show(@NonNull Activity activity, @NonNull RewardListener rewardListener)
	{
		// The reward listener is set on the adapter first, so it is already in place when the
		// adapter is registered with the service.
		this.wrapperHelper.setRewardListener(rewardListener);
		try
		{
			if (this.remoteAd != null)
			{
				this.remoteAd.setAdListener(this.wrapperHelper);
				// The activity is wrapped with ObjectWrapperImpl to pass it across the remote
				// interface. If setAdListener throws, this step is skipped.
				this.remoteAd.setContext(ObjectWrapperImpl.wrap(activity));
			}
		}
		catch (RemoteException e)
		{
			Logger3.error("#007 Could not call remote method.", e);
		}
	}
}

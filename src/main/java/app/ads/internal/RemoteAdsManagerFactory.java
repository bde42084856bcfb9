package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.zzbbn;

import app.dynamic.fragment.ObjectWrapperImpl;
import app.dynamic.fragment.ObjectWrapper;
import ads.client.api.GetRequest;

public final class RemoteAdsManagerFactory extends ClientApiCall {
	public final Context applicationContext;
	public final ServiceInterface adConfig;
	public final GetRequest.UrlCallback listenerSource;

	@NonNull
	@Override
	public final Object createAdBuilder() {
		// Returns a non-null placeholder manager.
		return new EmptyAdsManager();
	}

	@Override
	public final Object fetchAd() throws RemoteException {
		final ObjectWrapper wrap = ObjectWrapperImpl.wrap(this.applicationContext);
		// Stays null when loading or creation fails.
		IH5AdsManager api = null;
		try {
			// Loader errors, RemoteException and NullPointerException are all caught, so this
			// method returns null instead of throwing them.
			api = ((AdLoaderService) DynamiteLoader.load(this.applicationContext,
					"com.google.android.gms.ads.DynamiteH5AdsManagerCreatorImpl", H5AdsManagerStub2::asInterface))
					.createAdLoader(wrap, this.adConfig, 210890000,
							new DelegatingNotifier(this.listenerSource));
		} catch (zzbbn | RemoteException | NullPointerException ex) {
			// the remote creator is unavailable; null is returned
		}
		return api;
	}

	@Override
	public final Object fetchAdWithRemote(final ClientApi clientApi) throws RemoteException {
		// Passes the same wrapped context, config, constant and a new notifier as createManager,
		// but calls createRewardedVideoAd.
		return clientApi.createRewardedVideoAd(ObjectWrapperImpl.wrap(this.applicationContext), this.adConfig, 210890000, new DelegatingNotifier(this.listenerSource));
	}

	public RemoteAdsManagerFactory(final AdsComponentFactory factory, final Context applicationContext,
	final ServiceInterface adConfig, final GetRequest.UrlCallback listenerSource) {
		super();
		this.applicationContext = applicationContext;
		this.adConfig = adConfig;
		this.listenerSource = listenerSource;
	}
}

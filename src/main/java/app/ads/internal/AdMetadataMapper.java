/*
 * Builds a zzak from a DdConfig by combining the config's app id and package name with a value
 * read from the injected zzbbq and the ad unit id of the injected AdAdapter.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzak;
import com.google.android.gms.internal.ads.zzbbq;

public final class AdMetadataMapper implements Transformer {

	private final Context contextSource;
	private final zzbbq clientInfoSource;
	private final AdAdapter contextProvider;

	public AdMetadataMapper(Context context, zzbbq info, AdAdapter CoreContextProvider2) {
		this.contextSource = context;
		this.clientInfoSource = info;
		this.contextProvider = CoreContextProvider2;
	}

	@Override
	public final Object apply(Object obj) {
		Context context = contextSource;
		zzbbq info = clientInfoSource;
		AdAdapter CoreContextProvider2 = contextProvider;
		// The incoming object must be a DdConfig, or the cast throws ClassCastException; a new
		// zzak is created on every call, so results share no state.
		DdConfig DdConfig = (DdConfig) obj;
		zzak util = new zzak(context);
		util.OooO0o0(DdConfig.appId);
		util.OooO0o(DdConfig.packageName.toString());
		util.OooO0Oo(info.OooooOo);
		util.OooO0OO(CoreContextProvider2.adUnitId);
		return util;
	}
}

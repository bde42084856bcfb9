/*
 * Copies an AdRequestConfig2 into the zzys parcel used for an ad request. Along the way it merges
 * the request's settings with the global RequestConfiguration from AdsManager. It also looks up a
 * display name for the adapter's query info and records the app frame that called load from the
 * current stack. Absent values are mapped to defaults: a missing birthday becomes -1, and empty
 * keywords become null.
 */
package app.ads.internal;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzadu;
import com.google.android.gms.internal.ads.zzyk;
import com.google.android.gms.internal.ads.zzys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import ads.client.api.RequestConfiguration;
import ads.csa.request.SearchAdRequest;
import app.util.core.Marked;

public final class AdRequestConverter {
	/**
	 * A stateless shared instance; buildRequest keeps no state between calls, so one instance can
	 * serve every request.
	 */
	public static final AdRequestConverter INSTANCE = new AdRequestConverter();
	
	/**
	 * Converts the ad request's contents into a zzys.
	 */
	public final zzys buildRequest(Context context, AdRequestConfig2 adRequest) {
		Date birthday = adRequest.getBirthday();
		// -1 marks "no birthday"; otherwise this is milliseconds since the epoch.
		long birthdayMillis = -1;
		if (birthday != null) {
			birthdayMillis = birthday.getTime();
		}

		int gender = adRequest.getGenderValue();
		String contentUrl = adRequest.getContentUrl();
		Set keywords = adRequest.getKeywords();
		boolean isTestDevice = adRequest.isTestDevice(context);

		final Location location = adRequest.getLocation();
		Bundle bundle = adRequest.getNetworkExtrasBundle(AdMobAdapter.class);

		zzyk extras;

		if (adRequest.getAdapterExtras() != null) {
			// When no cached name matches the query info, the empty string is used, so zzyk still
			// gets a non-null name.
			String name = SharedServices.getCachedNames().containsKey(adRequest.getAdapterExtras().getQueryInfo()) ?
					(String) SharedServices.getCachedNames().get(adRequest.getAdapterExtras().getQueryInfo()) : "";
			extras = new zzyk(adRequest.getAdapterExtras().getAdString(), name);
		} else {
			extras = null;
		}

		final String requestAgent = adRequest.getRequestAgent();
		SearchAdRequest cAdReq = adRequest.getContentInfo();
		zzadu searchAdRequestParcel = cAdReq != null ? new zzadu(cAdReq) : null;

		String adCaller = null;
		Context appContext = context.getApplicationContext();
		if (appContext != null) {
			String packageName = appContext.getPackageName();
			SharedServices.getClientInfo();
			// Scans the current thread's stack for the frame that called load within the app's
			// package; adCaller stays null if the context has no application context.
			adCaller = AdUtils.findLoadAdCaller(Thread.currentThread().getStackTrace(), packageName);
		}

		boolean isDesignedForFamilies = adRequest.isChildDirected();
		RequestConfiguration requestConfiguration = AdsManager.getInstance().getRequestConfiguration();
		int tagForChildDirectedTreatment = requestConfiguration.getTagForChildDirectedTreatment();
		//Get the highest precedence value of adRequest's Request Configuration and its global Request Configuration for Ads.
		final int combinedTagForChildDirected = Math.max(adRequest.getChildDirectedFlag(), tagForChildDirectedTreatment);
		// Values below -1 from the global configuration are raised to -1.
		int tagForUnderAge = Math.max(-1, requestConfiguration.getTagForUnderAgeOfConsent());

		String requestConfigMAxAd = null;
		String requestConfiguration2 = requestConfiguration.getMaxAdContentRating();
		String combinedMaxAd;

		// The first candidate is always null, so the result depends on how ContentRatingComparator
		// orders null against the global rating.
		combinedMaxAd = Collections.max(Arrays.asList(requestConfigMAxAd, requestConfiguration2), ContentRatingComparator.INSTANCE);

		List<String> neighboringContentUrls = adRequest.getNeighboringContentUrls();

		return new zzys(8, birthdayMillis, bundle, gender,
				keywords.isEmpty() ? null : Collections.unmodifiableList(new ArrayList(keywords)),
				isTestDevice, combinedTagForChildDirected, false, requestAgent, searchAdRequestParcel, location,
				contentUrl, adRequest.getAdapterBundles(), adRequest.getCustomTargeting(),
				Collections.unmodifiableList(new ArrayList<String>(adRequest.getContentKeywords())),
				adRequest.getMediationId(), adCaller, isDesignedForFamilies, extras, tagForUnderAge,
				combinedMaxAd, neighboringContentUrls, adRequest.getRequestTimeout());
	}

	@Marked
	public AdRequestConverter() {}
}

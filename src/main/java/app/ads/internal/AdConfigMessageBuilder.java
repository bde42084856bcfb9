/*
 * Collects the fields of a ServerResponse message through chained calls, and each call returns the
 * same builder. Every mutator first checks isBuilt. If it is set, the mutator calls copyOnWrite
 * and clears the flag, then delegates to a static ServerResponse method that changes the builder's
 * current instance. The three getters read that instance directly and never copy it or touch the
 * flag.
 */
package app.ads.internal;

import java.util.List;

/**
 * Builder of {@link ServerResponse} (the safe-browsing report SafeBrowsingReporter fills). Every
 * setter first copies the instance if it was already built, so messages handed out earlier stay
 * unchanged.
 */
public final class AdConfigMessageBuilder extends GeneratedBuilder<ServerResponse, AdConfigMessageBuilder> implements MessageLiteOrBuilder {
	/**
	 * The private no-argument form and the public ConstructorMarker form do the same work: each
	 * starts the builder from ServerResponse's default instance.
	 */
	private AdConfigMessageBuilder() {
		super(ServerResponse.getDefaultInstance());
	}

	public AdConfigMessageBuilder(ConstructorMarker factory) {
		super(ServerResponse.getDefaultInstance());
	}

	/**
	 * This guard is the same in every mutator below. copyOnWrite runs only when isBuilt is true.
	 * The flag is then cleared, so a run of setters after one build copies once, not once per
	 * call.
	 */
	public final AdConfigMessageBuilder setAdType(ReportAdType type) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		ServerResponse.setAdType((ServerResponse) instance, type);
		return this;
	}

	public final AdConfigMessageBuilder setSessionToken(String sessionToken) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		ServerResponse.setSessionToken((ServerResponse) instance, sessionToken);
		return this;
	}

	public final AdConfigMessageBuilder setRequestId(String requestId) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		ServerResponse.setRequestId((ServerResponse) instance, requestId);
		return this;
	}

	public final AdConfigMessageBuilder setDeviceInfo(StringConfigMessage deviceInfo) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		ServerResponse.setDeviceInfo((ServerResponse) instance, deviceInfo);
		return this;
	}

	public final AdConfigMessageBuilder setAppInfo(SignalMessage appInfo) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		ServerResponse.setAppInfo((ServerResponse) instance, appInfo);
		return this;
	}

	public final AdConfigMessageBuilder setScreenshot(ImageData screenshot) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		ServerResponse.setScreenshot((ServerResponse) instance, screenshot);
		return this;
	}

	/**
	 * addEntry and the two addAll methods call add operations on ServerResponse instead of set
	 * operations. Repeated calls therefore accumulate values instead of replacing them.
	 */
	public final AdConfigMessageBuilder addEntry(AdConfigProto2 entry) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		ServerResponse.addEntry((ServerResponse) instance, entry);
		return this;
	}

	public final AdConfigMessageBuilder addAllTags(Iterable<String> tags) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		ServerResponse.addAllTags((ServerResponse) instance, tags);
		return this;
	}

	public final AdConfigMessageBuilder addAllHosts(Iterable<String> hosts) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		ServerResponse.addAllHosts((ServerResponse) instance, hosts);
		return this;
	}

	public final AdConfigMessageBuilder setTitle(String title) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		ServerResponse.setTitle((ServerResponse) instance, title);
		return this;
	}

	/**
	 * Clearing goes through the same isBuilt check as the setters, so a clear issued after a build
	 * is also preceded by copyOnWrite.
	 */
	public final AdConfigMessageBuilder clearTitle() {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		ServerResponse.clearTitle((ServerResponse) instance);
		return this;
	}

	/**
	 * The getters do not run the copy guard. They read whatever instance the builder holds at that
	 * moment, including values written since the last build.
	 */
	public final String getTitle() {
		return ((ServerResponse) instance).getTitle();
	}

	public final String getClickUrl() {
		return ((ServerResponse) instance).getClickUrl();
	}

	public final List<AdConfigProto2> getEntryList() {
		return ((ServerResponse) instance).getEntryList();
	}
}

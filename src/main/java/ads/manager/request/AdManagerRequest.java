/*
 * Ad request whose builder writes custom targeting, content URL, adapter extras and a
 * publisher-provided id into the shared delegate config, returning itself so calls can be chained.
 * build() wraps the builder in an AdManagerRequest. Its getDelegate hands that config to the
 * loader, and its getExtras exposes the custom targeting.
 */
package ads.manager.request;

import app.ads.internal.AdRequestConfig2;
import app.dynamic.annotations.PublicApi;
import androidx.annotation.Keep;
import ads.client.api.AdRequest;
import ads.request.AdInfo;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

@Keep
public final class AdManagerRequest extends AdRequest {

    @Keep
    public static final class AdManagerRequestBuilder extends AdRequest.Builder {
        @Override
        @PublicApi
        @RecentlyNonNull
        public final AdRequest.Builder setRequestOptions(@RecentlyNonNull AdInfo adInfo) {
            // Forwards to addNetworkExtra, so both method names store the AdInfo as adapter extras
            // on the delegate.
            addNetworkExtra(adInfo);
            return this;
        }

        @RecentlyNonNull
        public AdManagerRequestBuilder addCustomTargeting(@RecentlyNonNull String key, @RecentlyNonNull String value) {
            delegate.addCustomTargeting(key, value);
            return this;
        }

        @RecentlyNonNull
        public AdManagerRequestBuilder setContentUrl2(@RecentlyNonNull String url) {
            delegate.setContentUrl(url);
            return this;
        }

        @RecentlyNonNull
        public AdManagerRequestBuilder addCustomTargetingList(@RecentlyNonNull String key, @RecentlyNonNull List<String> value) {
            // A null list adds no targeting entry; otherwise the values become one comma-joined
            // string, so [a, b, c] is stored under key as "a,b,c".
            if (value != null) {
                delegate.addCustomTargeting(key, TextUtils.join(",", value));
            }
            return this;
        }

        @PublicApi
        @RecentlyNonNull
        public AdManagerRequestBuilder addNetworkExtra(@RecentlyNonNull AdInfo adInfo) {
            delegate.setAdapterExtras(adInfo);
            return this;
        }

        @Override
        @RecentlyNonNull
        public AdManagerRequest build() {
            // No BuilderBase is supplied; the constructor hands only the builder to the
            // superclass.
            return new AdManagerRequest(this, null);
        }

        @RecentlyNonNull
        public AdManagerRequestBuilder setPublisherProvidedId2(@RecentlyNonNull String publisherProvidedId) {
            delegate.setMediationId(publisherProvidedId);
            return this;
        }
    }

    public AdManagerRequest(AdManagerRequestBuilder builder, BuilderBase builderBase) {
        super(builder);
    }

    @Override
    public final AdRequestConfig2 getDelegate() {
        return delegate;
    }

    @Override
    @RecentlyNonNull
    public Bundle getExtras() {
        // Returns the custom targeting bundle filled by addCustomTargeting, not the adapter
        // extras.
        return delegate.getCustomTargeting();
    }

    @RecentlyNonNull
    public String getPublisherProvidedId2() {
        // Reads the mediation id that setPublisherProvidedId2 stored in the delegate.
        return delegate.getMediationId();
    }
}

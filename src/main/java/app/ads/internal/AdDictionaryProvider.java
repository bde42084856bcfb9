/*
 * Builds an AsyncStarter from the injected context. It looks up a client factory from the session
 * store and creates named calls that use the JSON encoder for both arguments. The SDK-constants
 * call is then wrapped with the context in an AdRequestInfoImpl.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import org.json.JSONObject;

import ads.client.api.loader.ServiceLocator;

public final class AdDictionaryProvider implements Provider2<AsyncStarter> {

    private final Provider3<Context> contextProvider;

    @Override
    public final AsyncStarter get() {
        // The provider is cast to ContextSupplier, so any other Provider3 implementation fails
        // here with a ClassCastException.
        Context context = ((ContextSupplier) this.contextProvider).getContext();

        ClientFactory factory = ServiceLocator.getSessionStore()
                .getService(context, zzbbq.OooOo0O());
        Registrable<JSONObject> encoder = JsonStreamUtil.JSON_ENCODER;

        factory.newCall("google.afma.request.getAdDictionary", encoder, encoder);
        // A second lookup in the session store supplies the call that is handed to the result.
        AsyncTransform sdkConstants = ServiceLocator.getSessionStore()
                .getService(context, zzbbq.OooOo0O())
                .newCall("google.afma.sdkConstants.getSdkConstants", encoder, encoder);

        return new AdRequestInfoImpl(context, sdkConstants);
    }

    public AdDictionaryProvider(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}

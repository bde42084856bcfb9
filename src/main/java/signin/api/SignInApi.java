/*
 * Registers the public and internal sign-in Api descriptors, each pairing a name, a client builder
 * and its own client key, and defines the profile and email scopes.
 */
package signin.api;

import api.common.client.Api;
import app.client.events.ExperimentalApi;
import signin.internal.service.SignInClient;

import com.google.android.gms.common.api.Scope;

public final class SignInApi {
    private static final Api.ClientKey<SignInClient> clientCache = new Api.ClientKey<>();

    @ExperimentalApi
    private static final Api.ClientKey<SignInClient> secureClientCache = new Api.ClientKey<>();
    public static final Api.ClientBuilder<SignInClient, SignInOptions> OPTIONS_FACTORY = new SignInClientFactory();
    private static final Api.ClientBuilder<SignInClient, StubOptions> internalFactory = new InternalClientFactory();
    private static final Scope profileScope = new Scope("profile");
    private static final Scope emailScope = new Scope("email");
    /**
     * Declared after its factory and key so that static initialization, which runs in text order,
     * hands it non-null values.
     */
    public static final Api<SignInOptions> API = new Api<>("SignIn.API", OPTIONS_FACTORY, clientCache);
    /**
     * Uses the separate secureClientCache key so its clients are kept apart from those of API.
     */
    private static final Api<StubOptions> INTERNAL_API = new Api<>("SignIn.INTERNAL_API", internalFactory, secureClientCache);
}

package api.common.client;

import com.google.android.gms.common.api.Result;
import api.client.internal.connection.ApiActivityHelper;
import api.client.internal.connection.ApiCall2;
import api.client.internal.connection.ApiCallBase;
import api.client.internal.connection.ApiKey;
import api.client.internal.connection.ConnectionBrokerClient;
import api.client.internal.connection.ConnectionlessApiClient;
import api.client.internal.connection.GoogleApiManager;
import api.client.internal.connection.ListenerHolder;
import api.client.internal.connection.ListenerHolders;
import api.client.internal.connection.ListenerPair;
import api.client.internal.connection.ListenerRegistration;
import api.client.internal.connection.ListenerRemoteCall;
import api.client.internal.connection.SignInCoordinator;
import api.client.internal.connection.StatusExceptionFactory;
import api.client.internal.connection.StatusExceptionMapper;
import app.client.events.ClientSettings;
import app.client.events.ObjectUtils;
import app.client.events.Preconditions3;
import app.client.events.ServiceClient;
import app.dynamic.annotations.PublicApi;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.util.core.SdkVersions;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.Scope;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * The base class for making Google API calls.
 *
 * @param <O> The {@link Api.ApiOptions} object representing the API options.
 */
@PublicApi
public class GoogleApi<O extends Api.ApiOptions> implements HasPendingResult<O> {

    private final Context appContext;
    @Nullable
    private final String attributionTag;
    private final Api<O> api;
    private final ApiKey<O> apiKey;
    private final O options;
    private final Looper looper;
    private final int clientId;
    private final GoogleApiManager manager;
    private final StatusExceptionFactory statusMapper;

    @NotOnlyInitialized
    private final GoogleApiClient client;

    /**
     * Constructs a {@link GoogleApi} object.
     *
     * @param context The {@code Context} whose application context your client should use.
     * @param api The API to connect to.
     * @param options The API options that your API requires to connect.
     * @param settings The settings holding the looper and the status exception mapper.
     */
    @PublicApi
    public GoogleApi(
            @RecentlyNonNull Context context,
            @RecentlyNonNull Api<O> api,
            @RecentlyNonNull O options,
            @RecentlyNonNull Settings2 settings) {
        Preconditions3.checkNotNull(context, "Null context is not permitted.");
        Preconditions3.checkNotNull(api, "Api must not be null.");
        Preconditions3.checkNotNull(
                settings, "Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");

        this.appContext = context.getApplicationContext();
        // Read from the passed context, not the application context, so a tag set on an
        // attribution context or activity is kept.
        this.attributionTag = readAttributionTag(context);
        this.api = api;
        this.options = options;
        this.looper = settings.looper;
        // attributionTag must be read before this line, because it is part of the key.
        this.apiKey = ApiKey.create(api, options, attributionTag);
        // The client receives this object before the constructor finishes, so manager, clientId
        // and statusMapper are not yet assigned when it is built.
        this.client = new ConnectionlessApiClient<>(this);
        this.manager = GoogleApiManager.getInstance(appContext);
        // manager must be assigned first; every instance gets its own id from the shared manager.
        this.clientId = manager.nextRequestId();
        this.statusMapper = settings.statusExceptionMapper;

        manager.removeClient(this);
    }

    /**
     * Alternate version of {@link #GoogleApi(Context, Api, Api.ApiOptions, Settings2)} that takes
     * a {@link StatusExceptionFactory} instance to use as the settings' status exception mapper.
     */
    @Deprecated
    @PublicApi
    public GoogleApi(@RecentlyNonNull Context context,
            @RecentlyNonNull Api<O> api,
            @RecentlyNonNull O options,
            @RecentlyNonNull StatusExceptionFactory statusMapper) {
        this(context, api, options,
                new Settings2.Builder().setStatusExceptionMapper(statusMapper).build());
    }

    /**
     * Alternative constructor to specify a {@link Looper}. This will result in dispatching callbacks
     * on the specified looper instead of the main looper.
     */
    @Deprecated
    @PublicApi
    public GoogleApi(@RecentlyNonNull Context context,
            @RecentlyNonNull Api<O> api,
            @RecentlyNonNull O options,
            @RecentlyNonNull Looper looper,
            @RecentlyNonNull StatusExceptionFactory statusMapper) {
        this(context, api, options,
                new Settings2.Builder().setLooper(looper).setStatusExceptionMapper(statusMapper).build());
    }

    /**
     * Constructs a {@code GoogleApi} object bound to an activity.
     * @param activity The activity whose application context is used. When this object is created on
     * the main thread and the activity is not a {@link GoogleApiActivity}, the activity is attached
     * to the manager.
     * @param api The API to connect to.
     * @param options The API options that your API requires to connect.
     * @param settings The settings holding the looper and the status exception mapper.
     */
    @PublicApi
    @MainThread
    public GoogleApi(@RecentlyNonNull Activity activity,
            @RecentlyNonNull Api<O> api,
            @RecentlyNonNull O options,
            @RecentlyNonNull Settings2 settings) {
        Preconditions3.checkNotNull(activity, "Null activity is not permitted.");
        Preconditions3.checkNotNull(api, "Api must not be null.");
        Preconditions3.checkNotNull(
                settings, "Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");

        this.appContext = activity.getApplicationContext();
        this.attributionTag = readAttributionTag(activity);
        this.api = api;
        this.options = options;
        this.looper = settings.looper;
        this.apiKey = ApiKey.create(api, options, attributionTag);
        this.client = new ConnectionlessApiClient<>(this);
        this.manager = GoogleApiManager.getInstance(appContext);
        this.clientId = manager.nextRequestId();
        this.statusMapper = settings.statusExceptionMapper;

        // Attaching to the activity is skipped when this object is built off the main thread or
        // when the activity is itself a GoogleApiActivity; the other fields are set either way.
        if (!(activity instanceof GoogleApiActivity) && Looper.myLooper() == Looper.getMainLooper()) {
            // Attach to the activity only when created on the main thread.
            ApiActivityHelper.registerApiKey(activity, manager, this.apiKey);
        }

        manager.removeClient(this);
    }

    @Deprecated
    @PublicApi
    public GoogleApi(@RecentlyNonNull Activity activity,
            @RecentlyNonNull Api<O> api,
            @RecentlyNonNull O options,
            @RecentlyNonNull StatusExceptionFactory statusMapper) {
        // Unlike the Context variants, this uses the activity's main looper explicitly rather than
        // leaving the builder default.
        this(activity, api, options,
                new Settings2.Builder().setStatusExceptionMapper(statusMapper)
                        .setLooper(activity.getMainLooper())
                        .build());
    }

    private final <A extends Api.ClientBase, T extends ApiCallBase.ApiCallPendingResult<? extends Result, A>> T enqueueRequest(int method,
            @NonNull T request) {
        // The request is prepared before it reaches the manager; the same object is returned so
        // the caller can wait on it.
        request.zak();
        manager.enqueueTask(this, method, (ApiCallBase.ApiCallPendingResult<? extends Result, Api.ClientBase>) request);
        return request;
    }

    private final <TResult, A extends Api.ClientBase> Task<TResult> enqueueTask(int method,
            @NonNull ApiCall2<A, TResult> request) {
        // The manager completes this source; the caller only sees its task.
        TaskCompletionSource<TResult> taskSource = new TaskCompletionSource<>();
        // The status mapper from the settings travels with every task call.
        manager.enqueueTaskWithResult(this, method, (ApiCall2<Api.ClientBase, TResult>) (ApiCall2) request, taskSource, statusMapper);
        return taskSource.getTask();
    }

    @WorkerThread
    public final Api.Client createClient(Looper looper,
            GoogleApiManager.ClientState<O> clientState) {
        ClientSettings clientSettings = getClientSettings().build();
        // The client builder must be non-null; clientState fills two parameters of buildClient.
        Api.Client client = Preconditions3.checkNotNull(api.getClientBuilder()).buildClient(
                this.appContext,
                looper,
                clientSettings,
                options,
                clientState,
                clientState);
        String attributionTag = getAttributionTag();

        // The tag is applied only when it is non-null. The two checks are independent, so a client
        // that implements both interfaces receives the tag twice.
        if (attributionTag != null && (client instanceof ServiceClient)) {
            ((ServiceClient) client).setServiceQualifier(attributionTag);
        }

        if (attributionTag != null && (client instanceof ConnectionBrokerClient)) {
            ((ConnectionBrokerClient) client).setClientPackage(attributionTag);
        }

        return client;
    }

    @Nullable
    private static String readAttributionTag(Object context) {
        if (SdkVersions.isAtLeastSdk30()) {
            try {
                // Looked up by reflection so the code has no compile-time dependency on
                // Context.getAttributionTag, which exists only from SDK 30.
                return (String) Context.class.getMethod("getAttributionTag").invoke(context);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
            }
        }

        return null;
    }

    /**
     * Creates the signin handler.
     */
    public final SignInCoordinator createSignInHandler(Context context, Handler handler) {
        return new SignInCoordinator(context, handler, getClientSettings().build());
    }

    /**
     * Get the id used to identify this {@link GoogleApi} endpoint with the {@link GoogleApiManager}.
     */
    public final int getClientId() {
        return clientId;
    }

    /**
     * Builds the client settings from the options' account and scopes and the application
     * context's class and package name.
     */
    @PublicApi
    @RecentlyNonNull
    public ClientSettings.Builder getClientSettings() {
        // A new builder is made on every call, so callers may change the returned builder without
        // affecting later calls.
        ClientSettings.Builder builder = new ClientSettings.Builder();

        GoogleSignInAccount signInAccount;
        Account account;
        // A sign-in account from the options takes precedence. If the options offer one but it is
        // null, the HasAccount branch is still tried, and the account stays null when neither
        // applies.
        if (options instanceof Api.ApiOptions.HasGoogleSignInAccount
                && (signInAccount = ((Api.ApiOptions.HasGoogleSignInAccount) options)
                .getGoogleSignInAccount()) != null) {
            account = signInAccount.getAccount();
        } else if (options instanceof Api.ApiOptions.HasAccount) {
            account = ((Api.ApiOptions.HasAccount) options)
                    .getAccount();
        } else {
            account = null;
        }

        GoogleSignInAccount scopesAccount;
        Set<Scope> scopes;
        // Scopes come only from a non-null sign-in account; otherwise the settings get an empty
        // scope set, never null.
        if (options instanceof Api.ApiOptions.HasGoogleSignInAccount
                && (scopesAccount = ((Api.ApiOptions.HasGoogleSignInAccount) options)
                .getGoogleSignInAccount()) != null) {
            scopes = scopesAccount.getRequestedScopes();
        } else {
            scopes = Collections.emptySet();
        }

        return builder.setAccount(account)
                .addScopes(scopes)
                .setPackageName(appContext.getPackageName())
                .setClassName(appContext.getClass().getName());
    }

    /**
     * Creates a listener holder for the given listener on this instance's looper.
     */
    @PublicApi
    @RecentlyNonNull
    public <L> ListenerHolder<L> createListenerHolder(@RecentlyNonNull L listener,
            @RecentlyNonNull String listenerType) {
        // Listener callbacks are delivered on this object's looper, which is the main looper
        // unless the settings chose another.
        return ListenerHolders.createListenerHolder(listener, looper, listenerType);
    }

    /**
     * Registers an event listener through the manager. Both methods must have been constructed with
     * the same listener holder.
     */
    @Deprecated
    @PublicApi
    @RecentlyNonNull
    public <A extends Api.ClientBase, T extends ListenerRegistration<A, ?>, U extends ListenerRemoteCall<A, ?>> Task<Void> registerListener(@RecentlyNonNull T registerListenerMethod, @RecentlyNonNull U unregisterListenerMethod) {
        Preconditions3.checkNotNull(registerListenerMethod);
        Preconditions3.checkNotNull(unregisterListenerMethod);
        // A null listener key or holder means the listener was already released; registration
        // fails here before anything is queued.
        Preconditions3.checkNotNull(registerListenerMethod.getListenerKey(),
                "Listener has already been released.");
        Preconditions3.checkNotNull(unregisterListenerMethod.getListenerHolder(), "Listener has already been released.");
        // Registration and unregistration are accepted only when both were built from the same
        // holder.
        Preconditions3.checkArgument(ObjectUtils.equalObjects(registerListenerMethod.getListenerKey(),
                        unregisterListenerMethod.getListenerHolder()),
                "Listener registration and unregistration methods must be constructed with the same ListenerHolder.");
        return manager.runWithListeners(this, (ListenerRegistration<Api.ClientBase, ?>) (ListenerRegistration) registerListenerMethod, (ListenerRemoteCall<Api.ClientBase, ?>) (ListenerRemoteCall) unregisterListenerMethod, NoOpRunnable.INSTANCE);
    }

    /**
     * Returns the manager's availability task for this instance.
     */
    @PublicApi
    @RecentlyNonNull
    public Task<Boolean> isAvailable() {
        return manager.isClientRegistered(this);
    }

    /**
     * Start a task to remove a listener if it exists.
     */
    @PublicApi
    @RecentlyNonNull
    public Task<Boolean> clearListener(@RecentlyNonNull ListenerHolder.ListenerKey<?> listenerKey) {
        // The one-argument form always passes 0 for the capacity.
        return clearListener(listenerKey, 0);
    }

    /**
     * See {@link #clearListener(ListenerHolder.ListenerKey)}
     */
    @PublicApi
    @RecentlyNonNull
    public Task<Boolean> clearListener(@RecentlyNonNull ListenerHolder.ListenerKey<?> listenerKey,
            int cachedApiCapacity) {
        Preconditions3.checkNotNull(listenerKey, "Listener key cannot be null.");
        return manager.isApiAvailable(this, listenerKey, cachedApiCapacity);
    }

    /**
     * Registers an event listener through the manager using the registration, remote call and
     * runnable of the given request.
     */
    @PublicApi
    @RecentlyNonNull
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <A extends Api.ClientBase> Task<Void> runWithListeners(@RecentlyNonNull ListenerPair<A, ?> registerDeregisterRequest) {
        Preconditions3.checkNotNull(registerDeregisterRequest);
        Preconditions3.checkNotNull(registerDeregisterRequest.registration.getListenerKey(),
                "Listener has already been released.");
        Preconditions3.checkNotNull(registerDeregisterRequest.remoteCall.getListenerHolder(),
                "Listener has already been released.");
        // Both casts go through the raw type to widen the wildcard client type to Api.ClientBase,
        // which the manager expects.
        return manager.runWithListeners(this,
                (ListenerRegistration<Api.ClientBase, ?>) (ListenerRegistration) registerDeregisterRequest.registration,
                (ListenerRemoteCall<Api.ClientBase, ?>) (ListenerRemoteCall) registerDeregisterRequest.remoteCall,
                registerDeregisterRequest.unregisterCallback);
    }

    /**
     * Enqueue a best-effort write call and return a {@link Task} for its result.
     */
    @PublicApi
    @RecentlyNonNull
    public <TResult, A extends Api.ClientBase> Task<TResult> doBestEffortWrite(@RecentlyNonNull ApiCall2<A, TResult> bestEffortWriteRequest) {
        // Method code 2 is shared with enqueueWrite, code 1 with doWrite and enqueueBidi, and code
        // 0 with the read calls.
        return enqueueTask(2, bestEffortWriteRequest);
    }

    /**
     * Enqueue a bidirectional call and return the request.
     */
    @PublicApi
    @RecentlyNonNull
    public <A extends Api.ClientBase, T extends ApiCallBase.ApiCallPendingResult<? extends Result, A>> T enqueueBidi(@RecentlyNonNull T bidiRequest) {
        return enqueueRequest(1, bidiRequest);
    }

    /**
     * Execute a request which might be modifying data in Google Play Services.
     */
    @PublicApi
    @RecentlyNonNull
    public <TResult, A extends Api.ClientBase> Task<TResult> doWrite(@RecentlyNonNull ApiCall2<A, TResult> request) {
        return enqueueTask(1, request);
    }

    @RecentlyNonNull
    @Override
    public ApiKey<O> asPendingResult() {
        return apiKey;
    }

    /**
     * Enqueue a request which can write data to Google Play Services and return the request.
     */
    @PublicApi
    @RecentlyNonNull
    public <A extends Api.ClientBase, T extends ApiCallBase.ApiCallPendingResult<? extends Result, A>> T enqueueWrite(@RecentlyNonNull T writeRequest) {
        return enqueueRequest(2, writeRequest);
    }

    /**
     * Enqueue a request which reads data from Google Play Services and return the request.
     */
    @PublicApi
    @RecentlyNonNull
    public <A extends Api.ClientBase, T extends ApiCallBase.ApiCallPendingResult<? extends Result, A>> T enqueueRead(@RecentlyNonNull T readRequest) {
        return enqueueRequest(0, readRequest);
    }

    /**
     * Execute a request which is going to read data from Google Play Services, returning a {@link
     * Task} which can be used to await the results of that call.
     */
    @PublicApi
    @RecentlyNonNull
    public <TResult, A extends Api.ClientBase> Task<TResult> doRead(@RecentlyNonNull ApiCall2<A, TResult> readRequest) {
        return enqueueTask(0, readRequest);
    }

    /**
     * Get the api options.
     */
    @PublicApi
    @RecentlyNonNull
    public O getOptions() {
        return this.options;
    }

    /**
     * Get the application context.
     */
    @PublicApi
    @RecentlyNonNull
    public Context getContext() {
        return appContext;
    }

    /**
     * Get the attribution tag read from the context this instance was created with, or null if it
     * is not available.
     */
    @Deprecated
    @PublicApi
    @RecentlyNullable
    public String getAttributionTagCompat() {
        return attributionTag;
    }

    /**
     * Get the attribution tag read from the context this instance was created with, or null if it
     * is not available.
     */
    @PublicApi
    @RecentlyNullable
    public String getAttributionTag() {
        return attributionTag;
    }

    /**
     * Get the looper.
     */
    @PublicApi
    @RecentlyNonNull
    public Looper getLooper() {
        return looper;
    }

    /**
     * Get the {@link GoogleApiClient} bound to this object.
     */
    @PublicApi
    @RecentlyNonNull
    public GoogleApiClient getClient() {
        return client;
    }

    /**
     * The {@link GoogleApi.Settings2} class represents settings for GoogleApi.
     */
    @PublicApi
    public static class Settings2 {

        /**
         * A builder for {@link GoogleApi.Settings2} objects.
         */
        @PublicApi
        public static class Builder {

            private Looper looper;
            private StatusExceptionFactory statusExceptionMapper;

            @PublicApi
            public Builder() {
            }

            /**
             * Sets the {@link Looper} to use for callbacks.
             */
            @PublicApi
            @RecentlyNonNull
            public Builder setLooper(@RecentlyNonNull Looper looper) {
                // Nulls are rejected here, so a null field in build() only means the setter was
                // never called.
                Preconditions3.checkNotNull(looper, "Looper must not be null.");
                this.looper = looper;
                return this;
            }

            /**
             * Sets the {@link StatusExceptionFactory} to use for mapping status results.
             */
            @PublicApi
            @RecentlyNonNull
            public Builder setStatusExceptionMapper(@RecentlyNonNull StatusExceptionFactory statusExceptionMapper) {
                Preconditions3.checkNotNull(statusExceptionMapper, "StatusExceptionMapper must not be null.");
                this.statusExceptionMapper = statusExceptionMapper;
                return this;
            }

            /**
             * Creates an instance of {@link GoogleApi.Settings2} with the fields that have been set,
             * using defaults for the rest.
             */
            @PublicApi
            @RecentlyNonNull
            public Settings2 build() {
                // The defaults are written back into the builder's fields, so a later build() on
                // the same builder reuses them.
                if (statusExceptionMapper == null) {
                    statusExceptionMapper = new StatusExceptionMapper();
                }
                if (looper == null) {
                    looper = Looper.getMainLooper();
                }
                // No account is passed here, and the constructor does not store one.
                return new Settings2(statusExceptionMapper, null, looper);
            }
        }

        /**
         * The default {@link Settings2} object, which uses the main looper and the default status
         * exception mapper.
         */
        @PublicApi
        @RecentlyNonNull
        public static final Settings2 DEFAULT_SETTINGS = new Builder().build();

        @RecentlyNonNull
        public final StatusExceptionFactory statusExceptionMapper;

        @RecentlyNonNull
        public final Looper looper;

        @PublicApi
        private Settings2(StatusExceptionFactory statusExceptionMapper, Account account, Looper looper) {
            this.statusExceptionMapper = statusExceptionMapper;
            this.looper = looper;
        }
    }

}

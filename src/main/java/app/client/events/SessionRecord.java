/*
 * Abstract client base that keeps the client settings, their account and a validated scope set.
 * Every public constructor fetches the shared ServiceConnectionManager and
 * PlayServicesAvailability2 instances for the context and then chains to a private constructor.
 * The private constructor passes the wrapped listeners to ServiceClient and then runs scope
 * validation. Subclasses may narrow scopes by overriding expandImpliedScopes, but validation
 * forbids adding any scope that was not requested. getScopesRequired returns the scopes only when
 * account lookup is supported.
 */
package app.client.events;

import api.common.certs.PlayServicesAvailability2;
import api.common.client.Api;
import app.dynamic.annotations.PublicApi;
import app.util.core.Marked;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

@PublicApi
public abstract class SessionRecord<T extends IInterface> extends ServiceClient<T> implements Api.Client, ConnectionInfo {
    private final ClientSettings clientSettings;
    @Nullable
    private final Account account;
    /**
     * Holds the result of validateScopes, which is what expandImpliedScopes returned, not
     * necessarily the requested set.
     */
    private final Set<Scope> scopes;
    @PublicApi
    @Marked
    public SessionRecord(@RecentlyNonNull Context context, @RecentlyNonNull Handler handler, int n, @RecentlyNonNull ClientSettings clientSettings) {
        // The null casts select the Handler overload that takes internal listeners, so this client
        // starts with no connection listeners.
        this(context, handler, ServiceConnectionManager.getInstance(context), PlayServicesAvailability2.getInstance2(), n, clientSettings, (com.google.android.gms.common.api.internal.ConnectionCallbacks) null, (com.google.android.gms.common.api.internal.OnConnectionFailedListener) null);
    }

    /**
     * By default it returns the requested set unchanged. An override may only return scopes drawn
     * from the input, or construction fails in validateScopes.
     */
    @PublicApi
    @NonNull
    public Set<Scope> expandImpliedScopes(@RecentlyNonNull Set<Scope> scopes) {
        return scopes;
    }

    /**
     * Called during construction, before any subclass constructor body has run, so an override of
     * expandImpliedScopes must not rely on subclass fields. Example: requested {A, B} expanded to
     * {A} passes and {A} is kept, while an expansion to {A, C} throws.
     */
    private final Set<Scope> validateScopes(@NonNull Set<Scope> requested) {
        Set<Scope> expanded = expandImpliedScopes(requested);
        for (Scope scope : expanded) {
            if (!requested.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return expanded;
    }

    @Nullable
    private static ServiceClient.ConnectionCallbacks toClientCallbacks(@Nullable com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks) {
        // A null listener stays null, so the superclass receives no callback instead of a wrapper
        // around null.
        if (connectionCallbacks == null) {
            return null;
        }
        return new ConnectionCallbacksForwarder(connectionCallbacks);
    }

    @Nullable
    private static ServiceClient.OnConnectionFailedListener toSignInCallbacks(@Nullable com.google.android.gms.common.api.internal.OnConnectionFailedListener failureListener) {
        if (failureListener == null) {
            return null;
        }
        return new ConnectionResultForwarder(failureListener);
    }

    @Override
    @PublicApi
    @NonNull
    public Set<Scope> getScopesRequired() {
        // When account lookup is unsupported, this returns an empty immutable set instead of the
        // stored scopes.
        if (supportsAccountLookup()) {
            return this.scopes;
        }
        return Collections.emptySet();
    }

    @Override
    @RecentlyNullable
    public final Account getAccount() {
        return this.account;
    }

    @Override
    @PublicApi
    @RecentlyNonNull
    public final Set<Scope> getScopes() {
        return this.scopes;
    }

    @PublicApi
    @RecentlyNonNull
    public final ClientSettings getClientSettings() {
        return this.clientSettings;
    }

    @Override
    @PublicApi
    @RecentlyNonNull
    public Feature[] getRequiredFeatures2() {
        // A new empty array is returned on each call, meaning no features are required unless a
        // subclass overrides this.
        return new Feature[0];
    }

    @PublicApi
    public SessionRecord(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, int n, @RecentlyNonNull ClientSettings clientSettings, @RecentlyNonNull com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks, @RecentlyNonNull com.google.android.gms.common.api.internal.OnConnectionFailedListener failureListener) {
        // Both listeners pass through Preconditions3.checkNotNull before the Looper-based private
        // constructor receives them.
        this(context, looper, ServiceConnectionManager.getInstance(context), PlayServicesAvailability2.getInstance2(), n, clientSettings, Preconditions3.checkNotNull(connectionCallbacks), Preconditions3.checkNotNull(failureListener));
    }

    /**
     * These casts fail with ClassCastException at run time unless the given listeners also
     * implement the internal listener interfaces.
     */
    @Deprecated
    @PublicApi
    public SessionRecord(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, int n, @RecentlyNonNull ClientSettings clientSettings, @RecentlyNonNull GoogleApiClient.ConnectionCallbacks connectionCallbacks, @RecentlyNonNull GoogleApiClient.OnConnectionFailedListener failedListener) {
        // The casts select the internal-listener constructor.
        this(context, looper, n, clientSettings, (com.google.android.gms.common.api.internal.ConnectionCallbacks) connectionCallbacks, (com.google.android.gms.common.api.internal.OnConnectionFailedListener) failedListener);
    }

    @PublicApi
    public SessionRecord(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, int n, @RecentlyNonNull ClientSettings clientSettings) {
        // Looper variant with no listeners, reaching the same private constructor with both set to
        // null.
        this(context, looper, ServiceConnectionManager.getInstance(context), PlayServicesAvailability2.getInstance2(), n, clientSettings, (com.google.android.gms.common.api.internal.ConnectionCallbacks) null, (com.google.android.gms.common.api.internal.OnConnectionFailedListener) null);
    }
    @Marked
    private SessionRecord(Context context, Looper looper, ServiceConnectionManager serviceConnectionManager, PlayServicesAvailability2 playServicesAvailability2, int n, ClientSettings clientSettings, @Nullable com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks, @Nullable com.google.android.gms.common.api.internal.OnConnectionFailedListener failureListener) {
        // clientSettings.getClassName() is called here without a prior null check, so
        // clientSettings must be non-null on this path.
        super(context, looper, serviceConnectionManager, playServicesAvailability2, n, toClientCallbacks(connectionCallbacks), toSignInCallbacks(failureListener), clientSettings.getClassName());
        this.clientSettings = clientSettings;
        this.account = clientSettings.getAccount();
        // Scopes are validated only after the superclass constructor has finished.
        this.scopes = validateScopes(clientSettings.getAllScopes());
    }

    @Marked
    private SessionRecord(Context context, Looper looper, ServiceConnectionManager serviceConnectionManager, PlayServicesAvailability2 playServicesAvailability2, int n, ClientSettings clientSettings, @Nullable GoogleApiClient.ConnectionCallbacks connectionCallbacks, @Nullable GoogleApiClient.OnConnectionFailedListener failedListener) {
        // Both GoogleApiClient listeners are replaced with null before delegating, so the ones
        // passed in are not used.
        this(context, looper, serviceConnectionManager, playServicesAvailability2, n, clientSettings, (com.google.android.gms.common.api.internal.ConnectionCallbacks) null, (com.google.android.gms.common.api.internal.OnConnectionFailedListener) null);
    }

    @Marked
    private SessionRecord(Context context, Handler handler, ServiceConnectionManager serviceConnectionManager, PlayServicesAvailability2 playServicesAvailability2, int n, ClientSettings clientSettings, @Nullable com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks, @Nullable com.google.android.gms.common.api.internal.OnConnectionFailedListener failureListener) {
        // This Handler path always passes null listeners and no class name to the superclass,
        // whatever listeners were given.
        super(context, handler, serviceConnectionManager, playServicesAvailability2, n, toClientCallbacks(null), toSignInCallbacks(null));
        // Unlike the Looper path, the settings go through Preconditions3.checkNotNull before their
        // account and scopes are read.
        this.clientSettings = Preconditions3.checkNotNull(clientSettings);
        this.account = clientSettings.getAccount();
        this.scopes = validateScopes(clientSettings.getAllScopes());
    }

    @Deprecated
    @Marked
    private SessionRecord(Context context, Handler handler, ServiceConnectionManager serviceConnectionManager, PlayServicesAvailability2 playServicesAvailability2, int n, ClientSettings clientSettings, @Nullable GoogleApiClient.ConnectionCallbacks connectionCallbacks, @Nullable GoogleApiClient.OnConnectionFailedListener failedListener) {
        // Delegates with null listeners, so the given GoogleApiClient listeners are not kept.
        this(context, handler, serviceConnectionManager, playServicesAvailability2, n, clientSettings, (com.google.android.gms.common.api.internal.ConnectionCallbacks) null, (com.google.android.gms.common.api.internal.OnConnectionFailedListener) null);
    }
}

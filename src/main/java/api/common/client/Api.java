package api.common.client;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.client.events.AccountAccessor2;
import app.client.events.ServiceClient;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import app.client.events.ClientSettings;
import app.client.events.Preconditions3;
import app.dynamic.annotations.Keep;
import app.util.core.Marked;

/**
 * Describes an API: its name, the builder used to create its client and the key that identifies
 * that client.
 *
 * @param <O> The type of the options that can be passed for this API.
 */
public final class Api<O extends Api.ApiOptions> {
  /**
   * Base type of the key that identifies a client.
   */
  @Keep
  public static class ClientKeyBase<C extends ClientBase> {
  }

  /**
   * Base interface of all clients.
   */
  @Keep
  public interface ClientBase {
  }

  /**
   * A client for an {@link Api}.
   */
  @Keep
  public interface Client extends ClientBase {
    @Keep
    void connect3(@RecentlyNonNull ServiceClient.ConnectionProgressCallbacks callbacks);

    @Keep
    boolean supportsAccountLookup();

    @Keep
    void disconnectForPackage(@RecentlyNonNull String reason);

    @Keep
    boolean isConnecting();

    @Keep
    boolean requiresAccount();

    @Keep
    @RecentlyNonNull
    String getConnectedPackageName();

    @Keep
    @RecentlyNonNull
    Feature[] getAvailableFeatures();

    @Keep
    boolean supportsSecureLookup();

    @Keep
    boolean supportsClientSide();

    @Keep
    @RecentlyNullable
    IBinder getBinder();

    /**
     * Must return a non-null set, which may be empty.
     */
    @Keep
    @NonNull
    Set<Scope> getScopesRequired();

    @Keep
    void getRemoteService(@Nullable AccountAccessor2 accountAccessor, @Nullable Set<Scope> scopes);

    @Keep
    void dump(@RecentlyNonNull String prefix, @Nullable FileDescriptor fd,
        @RecentlyNonNull PrintWriter writer, @Nullable String[] args);

    @Keep
    void invokeCallback(@RecentlyNonNull ServiceClient.OnCompleteCallback callbacks);

    @Keep
    int getMinApkVersion();

    @Keep
    @RecentlyNullable
    String getPackageOverride();

    @Keep
    @RecentlyNonNull
    Feature[] getRequiredFeatures2();

    @Keep
    @RecentlyNonNull
    Intent getSignInIntent();

    @Keep
    void disconnect();

    @Keep
    boolean isConnected();
  }

  /**
   * The interface which all API options objects implement.
   */
  public interface ApiOptions {
    /**
     * Base interface of the options types.
     */
    interface ApiOptionsMarker extends ApiOptions {
    }

    /**
     * Base interface of the options types, implemented by {@link NoOptions}.
     */
    interface ApiOptionsNone extends ApiOptions {
    }

    /**
     * Combines both base options interfaces.
     */
    interface OptionsBase extends ApiOptionsMarker, ApiOptionsNone {
    }

    /**
     * Options that provide an account.
     */
    interface HasAccount extends ApiOptionsMarker, ApiOptionsNone {
      @RecentlyNonNull
      Account getAccount();
    }

    /**
     * Options that may provide a signed-in Google account.
     */
    interface HasGoogleSignInAccount extends ApiOptionsMarker {
      /**
       * Unlike HasAccount, this extends only ApiOptionsMarker, and the account it returns may be
       * null.
       */
      @RecentlyNullable
      GoogleSignInAccount getGoogleSignInAccount();
    }

    /**
     * Options type for APIs that take no options.
     */
    final class NoOptions implements ApiOptionsNone {
      /**
       * Private, yet reachable anywhere inside Api; networkRegistry is the shared instance.
       */
      private NoOptions() {
      }
    }

    /**
     * Shared instance for APIs that take no options.
     */
    @RecentlyNonNull
    static final ApiOptions.NoOptions networkRegistry =
      new ApiOptions.NoOptions();
  }

  /**
   * Base builder for an API client.
   *
   * @param <T> The type of client to construct
   * @param <O> The API-specific options.
   */
  @Keep
  @Marked
  public static class AbstractClientBuilder<T extends ClientBase, O> {
    @Keep
    public static final int DEFAULT_VERSION = 1;

    @Keep
    public static final int SECOND_VERSION = 2;

    @Keep
    public static final int MAX_VERSION = Integer.MAX_VALUE;

    /**
     * Returns the priority of this client's service.
     */
    @Keep
    public int getPriority() {
      // Default priority is the largest int; subclasses override this to change it.
      return Integer.MAX_VALUE;
    }

    /**
     * Get the implied scopes from the api options.
     *
     * @param options The user provided options.
     * @return The list of implied scopes; empty by default.
     */
    @Keep
    @RecentlyNonNull
    public List<Scope> getImpliedScopes(@Nullable O options) {
      // The shared empty list is immutable, so callers must copy it before adding scopes.
      return Collections.emptyList();
    }
  }

  /**
   * An {@link AbstractClientBuilder} that builds {@link Client} instances.
   *
   * @param <T> The type of client to construct.
   */
  @Keep
  @Marked
  public static class ClientBuilder<T extends Client, O>
    extends AbstractClientBuilder<T, O> {

    /**
     * Creates a {@link Client} for this API.
     *
     * @param context         used for accessing the Android framework.
     * @param looper          callbacks will happen on the thread which calls this looper.
     * @param clientSettings  client settings include basic information as described in
     *                        {@link ClientSettings}.
     * @param apiOptions      the optional parameters defined by this {@link Api}.
     * @param callbacks       used to supply information about connection attempts.
     * @param failedListener  used when a connection fails.
     */
    @Deprecated
    @Keep
    @RecentlyNonNull
    public T buildClient(@RecentlyNonNull Context context,
                          @RecentlyNonNull Looper looper,
                          @RecentlyNonNull ClientSettings clientSettings,
                          @RecentlyNonNull O apiOptions,
                          @RecentlyNonNull GoogleApiClient.ConnectionCallbacks callbacks,
                          @RecentlyNonNull GoogleApiClient.OnConnectionFailedListener failedListener) {
      // The casts select the internal-listener overload instead of recursing into this one.
      return buildClient(
        context, looper, clientSettings, apiOptions, (ConnectionCallbacks) callbacks, (OnConnectionFailedListener) failedListener);
    }
    /**
     * Creates a {@link Client} for this API.
     *
     * @param context         used for accessing the Android framework.
     * @param looper          callbacks will happen on the thread which calls this looper.
     * @param clientSettings  client settings include basic information as described in
     *                        {@link ClientSettings}.
     * @param apiOptions      the optional parameters defined by this {@link Api}.
     * @param callbacks       used to supply information about connection attempts.
     * @param failedListener  used when a connection fails.
     */
    @Keep
    @RecentlyNonNull
    public T buildClient(@RecentlyNonNull Context context,
                          @RecentlyNonNull Looper looper,
                          @RecentlyNonNull ClientSettings clientSettings,
                          @RecentlyNonNull O apiOptions,
                          @RecentlyNonNull ConnectionCallbacks callbacks,
                          @RecentlyNonNull OnConnectionFailedListener failedListener) {
      // Subclasses must override this. Because the deprecated overload delegates here, overriding
      // this one covers both.
      throw new UnsupportedOperationException("buildClient must be implemented");
    }
  }

  /**
   * Has no members of its own, so two keys are equal only when they are the same object.
   */
  @Keep
  @Marked
  public static final class ClientKey<C extends Client> extends
    ClientKeyBase<C> {
  }

  private final ClientBuilder<?, O> clientBuilder;

  private final ClientKey<?> clientKey;

  private final String name;

  @Keep
  public <C extends Client> Api(@RecentlyNonNull String name,
                                 @RecentlyNonNull ClientBuilder<C, O> clientBuilder,
                                 @RecentlyNonNull ClientKey<C> clientKey) {
    // Only the builder and key are checked; name is stored as given, even if null.
    Preconditions3.checkNotNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
    Preconditions3.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
    this.name = name;
    this.clientBuilder = clientBuilder;
    this.clientKey = clientKey;
  }

  @RecentlyNonNull
  public final AbstractClientBuilder<?, O> getBuilder() {
    // Returns the same object as getClientBuilder, typed as AbstractClientBuilder.
    return this.clientBuilder;
  }

  @RecentlyNonNull
  public final ClientBuilder<?, O> getClientBuilder() {
    return this.clientBuilder;
  }

  @RecentlyNonNull
  public final ClientKeyBase<?> getClientKey() {
    // Stored as ClientKey but returned as ClientKeyBase.
    return this.clientKey;
  }

  @RecentlyNonNull
  public final String getName() {
    return this.name;
  }
}

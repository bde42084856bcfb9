/*
 * Builds the two halves of a listener subscription on an Api.ClientBase client from one Builder.
 * build checks that the register and unregister methods and the ListenerHolder are set, and that
 * the holder has a key. It then makes a FeatureCallRelay from the holder, features, autoResolve
 * and required version, and an ApiCallRelay from the key. The result bundles those two with a
 * Runnable for unregistration, which defaults to NoOpRunnable.INSTANCE.
 */
package api.client.internal.connection;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.Feature;

import api.common.client.Api;
import app.client.events.Preconditions3;
import app.dynamic.annotations.PublicApi;
import app.tasks.TaskCompletionSource;
import com.google.android.gms.common.util.BiConsumer;

@PublicApi
public class ListenerPair<A extends Api.ClientBase, L> {

  @PublicApi
  @RecentlyNonNull
  public final ListenerRegistration<A, L> registration;
  @RecentlyNonNull
  public final ListenerRemoteCall<A, L> remoteCall;
  @RecentlyNonNull
  public final Runnable unregisterCallback;

  /**
   * Private; within this class only build calls it.
   */
  private ListenerPair(
      @RecentlyNonNull final ListenerRegistration<A, L> listenerRegistration,
      @RecentlyNonNull final ListenerRemoteCall<A, L> listenerRemoteCall,
      @RecentlyNonNull final Runnable unregisterCallback) {
    this.registration = listenerRegistration;
    this.remoteCall = listenerRemoteCall;
    this.unregisterCallback = unregisterCallback;
  }

  @PublicApi
  @RecentlyNonNull
  public static <A extends Api.ClientBase, L> Builder<A, L> builder() {
    return new Builder<A, L>();
  }

  @PublicApi
  public static class Builder<A extends Api.ClientBase, L> {
    private RemoteBiConsumer<A, TaskCompletionSource<Void>> registerMethod;
    private RemoteBiConsumer<A, TaskCompletionSource<Boolean>> unregisterMethod;
    private ListenerHolder<L> holder;
    /**
     * Defaults to a no-op, so build has a callback to pass even when setUnregisterCallback is
     * never called.
     */
    private Runnable unregisterCallback = NoOpRunnable.INSTANCE;
    private Feature[] features;
    /**
     * autoResolve defaults to true and requiredVersion to 0, the int default; both go unchanged to
     * FeatureCallRelay.
     */
    private boolean autoResolve = true;
    private int requiredVersion;

    private Builder() {
    }

    /**
     * The relays are handed the builder itself; these static getters expose its private register
     * and unregister functions.
     */
    public static RemoteBiConsumer getRegisterMethod(Builder builder) {
      return builder.registerMethod;
    }

    public static RemoteBiConsumer getUnregisterMethod(Builder builder) {
      return builder.unregisterMethod;
    }

    @Deprecated
    @PublicApi
    @RecentlyNonNull
    public Builder<A, L> setUnregisterDeprecated(
        @RecentlyNonNull final BiConsumer<A, TaskCompletionSource<Boolean>> unregisterFunction) {
      // Adapts the BiConsumer form into a RemoteBiConsumer. It writes the same field as
      // setUnregisterMethod, so whichever setter runs last wins.
      this.unregisterMethod = (client, taskCompletionSource) -> unregisterFunction.accept(client, taskCompletionSource);
      return this;
    }

    @PublicApi
    @RecentlyNonNull
    public ListenerPair<A, L> build() {
      // Checks run in this order, so when several settings are missing the message names the
      // first: register, then unregister, then holder.
      Preconditions3.checkArgument(registerMethod != null, "Must set register function");
      Preconditions3.checkArgument(unregisterMethod != null, "Must set unregister function");
      Preconditions3.checkArgument(holder != null, "Must set holder");
      // A holder whose getListenerKey returns null fails here, before any relay is made.
      final ListenerHolder.ListenerKey key = Preconditions3.checkNotNull(holder.getListenerKey(),
          "Key must not be null");

      final ListenerRegistration<A, L> registration = new FeatureCallRelay(this, holder,
          features, autoResolve, requiredVersion);
      final ListenerRemoteCall<A, L> remoteCall = new ApiCallRelay(this, key);
      return new ListenerPair<>(registration, remoteCall, unregisterCallback);
    }

    @PublicApi
    @RecentlyNonNull
    public Builder<A, L> setUnregisterCallback(@RecentlyNonNull final Runnable unregisterCallback) {
      this.unregisterCallback = unregisterCallback;
      return this;
    }

    @PublicApi
    @RecentlyNonNull
    public Builder<A, L> setRegisterMethod(@RecentlyNonNull final RemoteBiConsumer<A, TaskCompletionSource<Void>> registerMethod) {
      this.registerMethod = registerMethod;
      return this;
    }

    @PublicApi
    @Deprecated
    @RecentlyNonNull
    public Builder<A, L> setRegisterDeprecated(@RecentlyNonNull final BiConsumer<A, TaskCompletionSource<Void>> registerFunction) {
      // Adapts the BiConsumer form like setUnregisterDeprecated; the later of this and
      // setRegisterMethod replaces the other.
      this.registerMethod = (client, taskCompletionSource) -> registerFunction.accept(client, taskCompletionSource);
      return this;
    }

    @PublicApi
    @RecentlyNonNull
    public Builder<A, L> setFeatures(@RecentlyNonNull Feature... features) {
      // Features may stay null; the array is stored as given and passed on to FeatureCallRelay.
      this.features = features;
      return this;
    }

    @PublicApi
    @RecentlyNonNull
    public Builder<A, L> setAutoResolve(boolean autoResolve) {
      this.autoResolve = autoResolve;
      return this;
    }

    @PublicApi
    @RecentlyNonNull
    public Builder<A, L> setRequiredVersion(int requiredVersion) {
      this.requiredVersion = requiredVersion;
      return this;
    }

    @PublicApi
    @RecentlyNonNull
    public Builder<A, L> setUnregisterMethod(@RecentlyNonNull final RemoteBiConsumer<A, TaskCompletionSource<Boolean>> unregisterMethod) {
      this.unregisterMethod = unregisterMethod;
      return this;
    }

    @PublicApi
    @RecentlyNonNull
    public Builder<A, L> setHolder(@RecentlyNonNull final ListenerHolder<L> holder) {
      this.holder = holder;
      return this;
    }
  }

}

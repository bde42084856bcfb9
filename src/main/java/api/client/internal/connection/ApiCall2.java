/*
 * Describes one remote call on an Api.ClientBase client, together with the Feature array it needs,
 * whether auto-resolve applies and a required version. Subclasses implement execute to do the work
 * and complete the TaskCompletionSource. The Builder instead takes a RemoteBiConsumer and wraps it
 * in a FeatureRequest at build time.
 */
package api.client.internal.connection;

import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.Feature;

import api.common.client.Api;
import app.client.events.Preconditions3;
import app.dynamic.annotations.PublicApi;
import app.tasks.TaskCompletionSource;
import com.google.android.gms.common.util.BiConsumer;

@PublicApi
public abstract class ApiCall2<A extends Api.ClientBase, ResultT> {
  private final boolean autoResolve;
  @Nullable
  private final Feature[] features;
  private final int requiredVersion;

  /**
   * Leaves features null, so auto-resolve is off and the required version is 0.
   */
  @Deprecated
  @PublicApi
  public ApiCall2() {
    features = null;
    autoResolve = false;
    requiredVersion = 0;
  }

  @PublicApi
  @RecentlyNonNull
  public static <A extends Api.ClientBase, ResultT> Builder<A, ResultT> builder() {
    // Goes through the EmptyHolder overload, which ignores its argument and runs the private
    // no-arg constructor.
    return new Builder<>(null);
  }

  @PublicApi
  public boolean isAutoResolve() {
    return this.autoResolve;
  }

  @RecentlyNullable
  public final Feature[] getFeatures() {
    return this.features;
  }

  public final int getRequiredVersion() {
    return this.requiredVersion;
  }

  @PublicApi
  public ApiCall2(@RecentlyNonNull Feature[] featureArr, boolean z, int i) {
    this.features = featureArr;
    // Auto-resolve needs a feature array: a null array forces false whatever z says. A Builder
    // left at its default autoResolve of true, with no setFeatures call, therefore yields false.
    this.autoResolve = featureArr != null && z;
    this.requiredVersion = i;
  }

  @PublicApi
  public abstract void execute(@RecentlyNonNull A client, @RecentlyNonNull TaskCompletionSource<ResultT> taskSource) throws RemoteException;

  @PublicApi
  public static class Builder<A extends Api.ClientBase, ResultT> {
    private RemoteBiConsumer<A, TaskCompletionSource<ResultT>> execute;
    private Feature[] features;
    private boolean autoResolve = true;
    private int requiredVersion = 0;

    private Builder() {
    }

    /**
     * Static accessor that lets other classes read a builder's private execute field.
     */
    public static RemoteBiConsumer getExecute(Builder builder) {
      return builder.execute;
    }

    public Builder(EmptyHolder ignored) {
      this();
    }

    @PublicApi
    @RecentlyNonNull
    public ApiCall2<A, ResultT> build() {
      // execute is the only required setting; features may stay null and the other fields keep
      // their defaults.
      Preconditions3.checkArgument(execute != null, "execute parameter required");
      return new FeatureRequest(this, features, autoResolve, requiredVersion);
    }

    @Deprecated
    @PublicApi
    @RecentlyNonNull
    public Builder<A, ResultT> setExecuteDeprecated(@RecentlyNonNull final BiConsumer<A, TaskCompletionSource<ResultT>> executeFunction) {
      // Adapts the BiConsumer form to RemoteBiConsumer. It writes the same field as setExecute, so
      // the later call wins.
      this.execute = (client, taskCompletionSource) -> executeFunction.accept(client, taskCompletionSource);
      return this;
    }

    @PublicApi
    @RecentlyNonNull
    public Builder<A, ResultT> setExecute(@RecentlyNonNull final RemoteBiConsumer<A, TaskCompletionSource<ResultT>> execute) {
      this.execute = execute;
      return this;
    }

    @PublicApi
    @RecentlyNonNull
    public Builder<A, ResultT> setAutoResolve(boolean autoResolve) {
      this.autoResolve = autoResolve;
      return this;
    }

    @PublicApi
    @RecentlyNonNull
    public Builder<A, ResultT> setRequiredVersion(int requiredVersion) {
      this.requiredVersion = requiredVersion;
      return this;
    }

    @PublicApi
    @RecentlyNonNull
    public Builder<A, ResultT> setFeatures(@RecentlyNonNull Feature... features) {
      // The varargs array is stored as given, so a caller passing an existing array shares it with
      // the builder.
      this.features = features;
      return this;
    }
  }
}

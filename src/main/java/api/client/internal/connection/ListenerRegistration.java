package api.client.internal.connection;

import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import app.dynamic.annotations.PublicApi;
import api.common.client.Api;
import app.tasks.TaskCompletionSource;
import com.google.android.gms.common.Feature;

/**
 * A class which holds a listener along with the features
 * that this listener requires.
 *
 * @see ListenerHolder
 */
@PublicApi
public abstract class ListenerRegistration<A extends Api.ClientBase, L> {
  /**
   * All listener calls go through this holder; release clears it.
   */
  private final ListenerHolder<L> listener;
  /**
   * Null means no features are required; the one-argument constructor passes null.
   */
  @Nullable
  private final Feature[] requiredFeatures;
  private final boolean autoResolve;
  private final int requiredVersion;

  /**
   * Constructor for ListenerRegistration.
   *
   * @param listenerHolder The holder of the listener.
   * @param requiredFeatures The features this listener needs. May be null.
   * @param autoResolve The value returned by {@link #isAutoResolve()}.
   * @param requiredVersion The value returned by {@link #getRequiredVersion()}.
   */
  @PublicApi public ListenerRegistration(@RecentlyNonNull ListenerHolder<L> listenerHolder, @Nullable Feature[] requiredFeatures,
                               boolean autoResolve, int requiredVersion) {
    this.listener = listenerHolder;
    // Stored as given; later changes to the caller's array show through getRequiredFeatures.
    this.requiredFeatures = requiredFeatures;
    this.autoResolve = autoResolve;
    this.requiredVersion = requiredVersion;
  }

  /**
   * Constructor for ListenerRegistration that assumes no features are required.
   *
   * @param listenerHolder The holder of the listener.
   */
  @PublicApi public ListenerRegistration(@RecentlyNonNull ListenerHolder<L> listenerHolder) {
    // No features, no auto-resolve and version 0.
    this(listenerHolder, null, false, 0);
  }

  /**
   * Constructor for ListenerRegistration that assumes a version of 0.
   *
   * @param listenerHolder The holder of the listener.
   * @param requiredFeatures The features this listener needs.
   * @param autoResolve The value returned by {@link #isAutoResolve()}.
   */
  @PublicApi public ListenerRegistration(@RecentlyNonNull ListenerHolder<L> listenerHolder, @RecentlyNonNull Feature[] requiredFeatures,
                               boolean autoResolve) {
    // Keeps the given features and flag but always uses version 0.
    this(listenerHolder, requiredFeatures, autoResolve, 0);
  }

  /**
   * Clears the held listener.
   */
  @PublicApi public void release() {
    listener.clear();
  }

  /**
   * Returns the key of the held listener.
   *
   * @return The {@link ListenerHolder.ListenerKey} of the held listener.
   */
  @RecentlyNullable
  @PublicApi public ListenerHolder.ListenerKey<L> getListenerKey() {
    // Delegates to the holder, so the result follows the holder's current state.
    return listener.getListenerKey();
  }

  /**
   * Gets the {@link Feature}s required by this listener.
   *
   * @return the required {@link Feature}s, or null.
   */
  @RecentlyNullable
  @PublicApi public Feature[] getRequiredFeatures() {
    // Returns the same array reference, not a copy; may be null.
    return requiredFeatures;
  }

  /**
   * Gets the required version given at construction.
   *
   * @return The required version.
   */
  public final int getRequiredVersion() {
    return requiredVersion;
  }

  /**
   * Gets the auto-resolve flag given at construction.
   *
   * @return The auto-resolve flag.
   */
  public final boolean isAutoResolve() {
    return autoResolve;
  }

  /**
   * Runs this registration against the given client, completing {@code completer} when done.
   *
   * @param client The client enabling communication with the remote service
   * @param completer The completer for this registration.
   * @throws RemoteException If the client fails to communicate with the remote service.
   */
  @PublicApi public abstract void execute(@RecentlyNonNull A client, @RecentlyNonNull TaskCompletionSource<Void> completer)
          throws RemoteException;
}

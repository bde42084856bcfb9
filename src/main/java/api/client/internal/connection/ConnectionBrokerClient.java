/*
 * Binds directly to one Android service, named either by package plus action or by component, and
 * exposes the bound IBinder through the Api.Client interface. connect3 builds the intent and calls
 * bindService. The system's onServiceConnected and onServiceDisconnected callbacks post onto the
 * handler, so connecting and binder change only on the looper thread, where the worker-thread
 * methods assert they run. Account, scope, feature and sign-in methods return fixed empty, zero or
 * false values, and getPackageOverride returns whatever disconnectForPackage last stored.
 */
package api.client.internal.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.annotation.WorkerThread;

import api.common.client.Api;

import com.google.android.gms.internal.base.zau;
import app.client.events.AccountAccessor2;
import app.client.events.Preconditions3;
import app.client.events.ServiceClient;
import app.client.events.ServiceConnectionManager;
import app.dynamic.annotations.PublicApi;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

/** Api client that binds directly to a service given either by package and action or by component. */
@PublicApi
public final class ConnectionBrokerClient implements ServiceConnection, Api.Client {
  private static final String logTag = ConnectionBrokerClient.class.getSimpleName();

  @Nullable private final String packageName;

  @Nullable private final String action;

  @Nullable private final ComponentName componentName;

  private final Context context;

  private final Handler handler;

  private final ConnectionCallbacks callbacks;

  private final OnConnectionFailedListener listener;

  /**
   * True from a successful bindService call until the service connects, disconnects or disconnect
   * runs.
   */
  private boolean connecting = false;

  @Nullable private String clientPackage = null;

  /**
   * Set by disconnectForPackage and returned unchanged by getPackageOverride; nothing here clears
   * it.
   */
  @Nullable private String disconnectReason = null;

  /**
   * Non-null only while a service is bound and connected; isConnected is just this null check.
   */
  @Nullable private IBinder binder;

  @PublicApi
  public ConnectionBrokerClient(@RecentlyNonNull Context context,
      @RecentlyNonNull Looper looper,
      @RecentlyNonNull String packageName,
      @RecentlyNonNull String action,
      @RecentlyNonNull ConnectionCallbacks callbacks,
      @RecentlyNonNull OnConnectionFailedListener listener) {
    this(context, looper, packageName, action, null, callbacks, listener);
  }

  @PublicApi
  public ConnectionBrokerClient(@RecentlyNonNull Context context,
      @RecentlyNonNull Looper looper,
      @RecentlyNonNull ComponentName component,
      @RecentlyNonNull ConnectionCallbacks callbacks,
      @RecentlyNonNull OnConnectionFailedListener
      listener) {
    this(context, looper, null /* packageName */, null /* action */, component, callbacks, listener);
  }

  private ConnectionBrokerClient(Context context,
      Looper looper,
      @Nullable String packageName,
      @Nullable String action,
      @Nullable ComponentName component,
      ConnectionCallbacks callback,
      OnConnectionFailedListener listener) {
    this.context = context;
    // Posted state changes and the thread check in assertOnHandlerThread both use this handler's
    // looper.
    this.handler = new zau(looper);
    this.callbacks = callback;
    this.listener = listener;
    boolean hasPackage = packageName != null;
    boolean hasAction = action != null;
    boolean hasComponent = component != null;
    // Accepts package and action with no component, or a component alone. With all three null, the
    // false branch yields !hasComponent, which is true, so construction fails. Giving package,
    // action and component together also fails, as does a package without an action and no
    // component.
    if (hasPackage && hasAction ?
        hasComponent :
        !hasComponent) {
      throw new AssertionError("Must specify either package or component, but not both");
    }
    this.packageName = packageName;
    this.action = action;
    this.componentName = component;
  }

  @WorkerThread
  private void assertOnHandlerThread() {
    // Nothing is re-posted, so a call from any thread other than the looper's throws instead of
    // running.
    boolean handlerThread = Thread.currentThread() == this.handler.getLooper().getThread();
    if (handlerThread) {
      return;
    } else throw new IllegalStateException(
    "This method should only run on the NonGmsServiceBrokerClient's handler thread.");
  }

  // Builds a state description that is never logged.
  private void logState(String msg) {
    String valueOf = String.valueOf(this.binder);
    boolean isConnecting = this.connecting;
    new StringBuilder(String.valueOf(msg).length() + 30 + valueOf.length()).append(msg).append(" binder: ")
        .append(valueOf).append(", isConnecting: ").append(isConnecting);
  }

  @Override
  @WorkerThread
  public final void connect3(@RecentlyNonNull ServiceClient.ConnectionProgressCallbacks
      progressCallbacks) {
    assertOnHandlerThread();
    logState("Connect started.");
    // An existing binding is torn down first, with this string stored as the disconnect reason.
    // Any exception from that teardown is swallowed so the new bind still proceeds.
    if (isConnected()) {
      try {
        disconnectForPackage(/* packageName=*/
            "connect() called when already connected");
      } catch (Exception ignored) {
      }
    }
    boolean bound;
    try {
      Intent service = new Intent();
      ComponentName componentName = this.componentName;
      // If there is no component, the constructor has guaranteed that both package and action are
      // present, so the intent is fully targeted either way.
      if (componentName != null) {
        service.setComponent(componentName);
      } else {
        service.setPackage(this.packageName).setAction(this.action);
      }
      // The bindService result is kept both as the local outcome and as the connecting flag, so a
      // refused bind leaves connecting false.
      bound = this.connecting =
          this.context.bindService(service, this, ServiceConnectionManager.getBindFlags());
    } catch (SecurityException e) {
      // State is reset before rethrowing, so a failed bind never leaves the client looking
      // connected or connecting.
      this.connecting = false;
      this.binder = null;
      throw e;
    }
    // A refused bind is reported to the failure listener as a ConnectionResult with code 16 rather
    // than thrown.
    if (!bound) {
      this.binder = null;
      this.listener.onConnectionFailed(new ConnectionResult(16));
    }
    logState("Finished connect.");
  }

  @Override
  @WorkerThread
  public final void disconnectForPackage(@RecentlyNonNull String packageName) {
    assertOnHandlerThread();
    // The argument is kept for getPackageOverride before the usual unbind and state reset.
    this.disconnectReason = packageName;
    disconnect();
  }

  @Override
  @WorkerThread
  public final boolean isConnecting() {
    assertOnHandlerThread();
    return this.connecting;
  }

  @Override
  public final boolean requiresAccount() {
    return false;
  }

  @Override
  public final boolean supportsClientSide() {
    return false;
  }

  @Override
  @RecentlyNonNull
  public final Feature[] getRequiredFeatures2() {
    return new Feature[0];
  }

  @Override
  @RecentlyNonNull
  public final String getConnectedPackageName() {
    // The constructor ensures that a package or a component exists, so the component fallback is
    // never reached with both missing.
    String packageName = this.packageName;
    if (packageName != null) {
      return packageName;
    } else {
      Preconditions3.checkNotNull(this.componentName);
      return this.componentName.getPackageName();
    }
  }

  @Override
  public final boolean supportsSecureLookup() {
    return false;
  }

  @Override
  public final boolean supportsAccountLookup() {
    return false;
  }

  @PublicApi
  @RecentlyNullable
  @WorkerThread
  public final IBinder getBinder2() {
    assertOnHandlerThread();
    // Unlike getBinder, which always returns null, this returns the live binder, but only on the
    // handler thread.
    return this.binder;
  }

  @Override
  @RecentlyNullable
  public final IBinder getBinder() {
    return null;
  }

  @Override
  public final void getRemoteService(@Nullable AccountAccessor2 iAccountAccessor2,
      @Nullable Set<Scope> set) {
  }

  @Override
  @NonNull
  public final Set<Scope> getScopesRequired() {
    return Collections.emptySet();
  }

  @Override
  @RecentlyNullable
  public final String getPackageOverride() {
    return this.disconnectReason;
  }

  @Override
  public final void dump(@RecentlyNonNull String prefix, @Nullable FileDescriptor fd,
      @RecentlyNonNull PrintWriter writer, @Nullable String[] args) {
  }

  @Override
  public final void invokeCallback(@RecentlyNonNull ServiceClient.OnCompleteCallback callback) {
  }

  @Override
  @RecentlyNonNull
  public final Intent getSignInIntent() {
    return new Intent();
  }

  @Override
  public final int getMinApkVersion() {
    return 0;
  }

  @Override
  @RecentlyNonNull
  public final Feature[] getAvailableFeatures() {
    return new Feature[0];
  }

  public final void setClientPackage(@Nullable String packageName) {
    this.clientPackage = packageName;
  }

  @Override
  @WorkerThread
  public final void disconnect() {
    assertOnHandlerThread();
    logState("Disconnect called.");
    try {
      // unbindService throws IllegalArgumentException when this connection is not bound.
      // Swallowing it lets disconnect on an unbound client still reset both fields.
      this.context.unbindService(this);
    } catch (IllegalArgumentException ignored) {
    }
    this.connecting = false;
    this.binder = null;
  }

  @Override
  @WorkerThread
  public final boolean isConnected() {
    assertOnHandlerThread();
    return this.binder != null;
  }

  @Override
  public final void onServiceConnected(@RecentlyNonNull ComponentName name,
      @RecentlyNonNull IBinder binder) {
    // The system calls this off the handler thread; posting keeps the fields handler-only and
    // calls onConnected with an empty Bundle after state is updated.
    this.handler.post(() -> {
      this.connecting = false;
      this.binder = binder;
      logState("Connected.");
      this.callbacks.onConnected(new Bundle());
    });
  }

  @Override
  public final void onServiceDisconnected(@RecentlyNonNull ComponentName name) {
    // Mirrors the connect path: clears the binder on the handler thread, then reports suspension
    // with the value 1.
    this.handler.post(() -> {
      this.connecting = false;
      this.binder = null;
      logState("Disconnected.");
      this.callbacks.onConnectionSuspended(1);
    });
  }
}

package app.client.events;

import com.google.android.gms.internal.base.zau;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import app.util.core.Marked;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Dispatches the connection events of a client to the registered callbacks and listeners.
 */
public final class ClientEventDispatcher implements Handler.Callback {
  private final ArrayList<GoogleApiClient.ConnectionCallbacks> connectionCallbacks;
  /** Callbacks unregistered during a dispatch; they are skipped for the rest of that dispatch. */
  @Marked
  private final ArrayList<GoogleApiClient.ConnectionCallbacks> pendingCallbacks;
  private final ArrayList<GoogleApiClient.OnConnectionFailedListener> connectionFailedListeners;
  /**
   * Every dispatch loop stops as soon as this is false, so disableCallbacks silences the
   * callbacks.
   */
  private volatile boolean connected;
  /**
   * Raised by disableCallbacks. A dispatch that sees a different value than it started with stops,
   * so a disable followed by an enable still ends it.
   */
  private final AtomicInteger generation;
  /**
   * True only while onConnectionSuccess or onUnintentionalDisconnection is iterating.
   * Unregistrations are recorded in pendingCallbacks only during that time.
   */
  private boolean dispatching;
  private final Object lock;
  private final Handler handler;
  @NotOnlyInitialized
  private final ConnectionInfo client;
  /**
   * Initializes a client event dispatcher.
   *
   * @param looper The handler's looper.
   * @param client The client associated with this handler.
   */
  public ClientEventDispatcher(Looper looper, ConnectionInfo client) {
    this.connectionCallbacks = new ArrayList<>();
    this.pendingCallbacks = new ArrayList<>();
    this.connectionFailedListeners = new ArrayList<>();
    this.connected = false;
    this.generation = new AtomicInteger(0);
    this.lock = new Object();
    this.client = client;
    this.handler = new zau(looper, this);
  }
  
  /**
   * Registers a ConnectionCallbacks with this client.
   *
   * @param callbacks The ConnectionCallbacks to register.
   */
  public final void registerConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks) {
    Preconditions3.checkNotNull(callbacks);
    Object lock = this.lock;
    synchronized(lock) {
      if (this.connectionCallbacks.contains(callbacks)) {
        String listener = String.valueOf(callbacks);
        // 62 is the length of the fixed message text (40 + 22 characters), so the builder does not
        // need to grow.
        int capacity = 62 + String.valueOf(listener).length();
        StringBuilder builder = new StringBuilder(capacity);
        Log.w("GmsClientEvents", builder.append("registerConnectionCallbacks(): listener ").append(listener).append(" is already registered").toString());
      } else {
        this.connectionCallbacks.add(callbacks);
      }
    }
    // This runs outside the lock and even for a duplicate registration. A callback registered on
    // an already connected client gets onConnected through message 1.
    if (this.client.isConnected()) {
      Handler handler = this.handler;
      handler.sendMessage(handler.obtainMessage(1, callbacks));
    }
    
  }
  
  /**
   * Unregisters a previously-registered ConnectionCallbacks. If the callbacks have not been registered, a warning will
   * be logged.
   *
   * @param callbacks The ConnectionCallbacks to unregister.
   */
  public final void unregisterConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks) {
    Preconditions3.checkNotNull(callbacks);
    Object lock = this.lock;
    synchronized(lock) {
      // This removes only one occurrence. Registration never adds duplicates, so one is all there
      // is.
      if (!this.connectionCallbacks.remove(callbacks)) {
        String listener = String.valueOf(callbacks);
        // 52 is the length of the fixed text (42 + 10 characters).
        int capacity = 52 + String.valueOf(listener).length();
        StringBuilder builder = new StringBuilder(capacity);
        Log.w("GmsClientEvents", builder.append("unregisterConnectionCallbacks(): listener ").append(listener).append(" not found").toString());
      } else if (this.dispatching) {
        this.pendingCallbacks.add(callbacks);
      }
    }
    
  }
  
  /**
   * Determines if a ConnectionCallbacks is registered.
   *
   * @param callbacks The previously-registered ConnectionCallbacks.
   * @return Whether the ConnectionCallbacks has already been registered.
   */
  public final boolean isConnectionCallbacksRegistered(GoogleApiClient.ConnectionCallbacks callbacks) {
    Preconditions3.checkNotNull(callbacks);
    Object lock = this.lock;
    boolean registered;
    synchronized(lock) {
      registered = this.connectionCallbacks.contains(callbacks);
    }
    
    return registered;
  }
  
  /**
   * Registers a ConnectionFailedListener with this client.
   *
   * @param listener The ConnectionFailedListener to register.
   */
  public final void registerConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
    Preconditions3.checkNotNull(listener);
    Object lock = this.lock;
    synchronized(lock) {
      if (this.connectionFailedListeners.contains(listener)) {
        String listenerText = String.valueOf(listener);
        int capacity = 67 + String.valueOf(listenerText).length();
        StringBuilder builder = new StringBuilder(capacity);
        Log.w("GmsClientEvents", builder.append("registerConnectionFailedListener(): listener ").append(listenerText).append(" is already registered").toString());
      } else {
        this.connectionFailedListeners.add(listener);
      }
    }
    
  }
  
  /**
   * Unregisters a previously-registered ConnectionFailedListener. If the listener has not been registered, a warning
   * will be logged.
   *
   * @param listener The ConnectionFailedListener to unregister.
   */
  public final void unregisterConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
    Preconditions3.checkNotNull(listener);
    Object lock = this.lock;
    synchronized(lock) {
      if (!this.connectionFailedListeners.remove(listener)) {
        String listenerText = String.valueOf(listener);
        int capacity = 57 + String.valueOf(listenerText).length();
        StringBuilder builder = new StringBuilder(capacity);
        Log.w("GmsClientEvents", builder.append("unregisterConnectionFailedListener(): listener ").append(listenerText).append(" not found").toString());
      }
    }
    
  }
  
  /**
   * Determines if a ConnectionFailedListener is registered.
   *
   * @param listener The previously-registered ConnectionFailedListener.
   * @return Whether the ConnectionFailedListener has already been registered.
   */
  public final boolean isConnectionFailedListenerRegistered(GoogleApiClient.OnConnectionFailedListener listener) {
    Preconditions3.checkNotNull(listener);
    Object lock = this.lock;
    boolean registered;
    synchronized(lock) {
      registered = this.connectionFailedListeners.contains(listener);
    }
    
    return registered;
  }
  
  /**
   * Dispatches a connection failure to the registered failure listeners. Must be called on the handler thread.
   *
   * @param result Failure result.
   */
  @Marked
  public final void onConnectionFailure(ConnectionResult result) {
    Preconditions3.checkHandlerThread(this.handler, "onConnectionFailure must only be called on the Handler thread");
    Handler handler = this.handler;
    // Drops queued per-callback connected deliveries so they cannot arrive after the failure.
    handler.removeMessages(1);
    Object lock = this.lock;
    synchronized(lock) {
      // Iterates over a copy, so listeners can register or unregister from inside a callback
      // without a ConcurrentModificationException. The lock is reentrant on the same thread.
      ArrayList<GoogleApiClient.OnConnectionFailedListener> infoCopy = new ArrayList<>(this.connectionFailedListeners);
      int i = this.generation.get();
      Iterator<GoogleApiClient.OnConnectionFailedListener> iterator = infoCopy.iterator();
      
      while(iterator.hasNext()) {
        OnConnectionFailedListener listener = iterator.next();
        // Nothing is delivered unless callbacks are enabled. A disableCallbacks call from a
        // listener ends the loop.
        if (!this.connected || this.generation.get() != i) {
          return;
        }
        // Skips listeners that an earlier listener removed during this loop.
        if (this.connectionFailedListeners.contains(listener)) {
          listener.onConnectionFailed(result);
        }
      }
    }
    
  }
  
  /** Dispatches the connected callbacks. Must be called on the handler thread. */
  @Marked
  public final void onConnectionSuccess(@Nullable Bundle bundle) {
    Preconditions3.checkHandlerThread(this.handler, "onConnectionSuccess must only be called on the Handler thread");
    Object lock = this.lock;
    synchronized(lock) {
      // A nested call from inside a connected callback fails this check rather than re-entering
      // the loop.
      Preconditions3.checkState(!this.dispatching);
      Handler handler = this.handler;
      // The full dispatch reaches every registered callback, so any queued single deliveries would
      // be duplicates.
      handler.removeMessages(1);
      this.dispatching = true;
      // The list must be empty on entry because it is cleared at the end of every dispatch.
      Preconditions3.checkState(this.pendingCallbacks.size() == 0);
      ArrayList<GoogleApiClient.ConnectionCallbacks> infoCopy = new ArrayList<>(this.connectionCallbacks);
      int i = this.generation.get();
      Iterator<GoogleApiClient.ConnectionCallbacks> iterator = infoCopy.iterator();
      
      while(iterator.hasNext()) {
        ConnectionCallbacks listener = iterator.next();
        // Also stops if the client itself reports it is no longer connected partway through.
        if (!this.connected || !this.client.isConnected() || this.generation.get() != i) {
          break;
        }
        
        if (!this.pendingCallbacks.contains(listener)) {
          listener.onConnected(bundle);
        }
      }
      
      // Resetting here keeps the next dispatch's precondition true.
      this.pendingCallbacks.clear();
      this.dispatching = false;
    }
    
  }
  
  /**
   * Handles when a connectivity attempt is lost unintentionally. Must be called on the handler thread.
   *
   * @param cause The cause of the disconnection
   */
  @Marked
  public final void onUnintentionalDisconnection(int cause) {
    Preconditions3.checkHandlerThread(this.handler, "onUnintentionalDisconnection must only be called on the Handler thread");
    Handler handler = this.handler;
    handler.removeMessages(1);
    Object lock = this.lock;
    synchronized(lock) {
      this.dispatching = true;
      ArrayList<GoogleApiClient.ConnectionCallbacks> infoCopy = new ArrayList<>(this.connectionCallbacks);
      int i = this.generation.get();
      
      for(Iterator<GoogleApiClient.ConnectionCallbacks> iterator = infoCopy.iterator(); iterator.hasNext(); ) {
        ConnectionCallbacks callback = iterator.next();
        if (!this.connected || this.generation.get() != i) {
          break;
        }
        
        // Checks the live list rather than pendingCallbacks, so a callback removed during this
        // loop is skipped either way.
        if (this.connectionCallbacks.contains(callback)) {
          callback.onConnectionSuspended(cause);
        }
      }
      
      // Anything recorded while this loop ran is discarded here.
      this.pendingCallbacks.clear();
      this.dispatching = false;
    }
    
  }
  
  /**
   * Delivers the connected callback to callbacks that were registered while the client was already connected.
   * <p>
   * This will only be called on the {@link #handler} thread.
   */
  @Override
  public final boolean handleMessage(Message msg) {
    int what = msg.what;
    if (what == 1) {
      // The object is the callback queued by registerConnectionCallbacks.
      ConnectionCallbacks callbacks = (GoogleApiClient.ConnectionCallbacks) msg.obj;
      Object lock = this.lock;
      synchronized(lock) {
        // All three are rechecked because the state may have changed between posting and handling.
        if (this.connected && this.client.isConnected() && this.connectionCallbacks.contains(callbacks)) {
          callbacks.onConnected(this.client.getAdditionalArgs());
        }
        // Message 1 is reported as handled whether or not the callback was invoked.
        return true;
      }
    }
    // 45 is 34 characters of text plus up to 11 for an int, such as -2147483648.
    StringBuilder builder = new StringBuilder(45);
    Log.wtf("GmsClientEvents", builder.append("Don't know how to handle message: ").append(what).toString(), new Exception());
    
    // Any other message code is logged as unexpected and left unhandled.
    return false;
  }
  
  /**
   * Prevents callbacks from being called until after {@link #enableCallbacks()} is called.
   */
  public final void disableCallbacks() {
    this.connected = false;
    // The increment ends any dispatch already in progress, even if callbacks are re-enabled before
    // its next step.
    this.generation.incrementAndGet();
  }
  
  /** Allows callbacks events to be called. */
  public final void enableCallbacks() {
    this.connected = true;
  }
}

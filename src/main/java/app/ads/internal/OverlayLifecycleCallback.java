/*
 * Binder interface that forwards activity lifecycle events, saved state, activity results and back
 * presses to a remote overlay implementation. Each call can throw RemoteException.
 */
package app.ads.internal;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;

public interface OverlayLifecycleCallback extends IInterface {
    void onCreate() throws RemoteException;

    void onStart() throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onAttachView(ObjectWrapper view) throws RemoteException;

    void onSaveState(Bundle state) throws RemoteException;

    void onActivityResult(int requestCode, int resultCode, Intent data) throws RemoteException;

    /**
     * Unlike onSaveState, this method accepts a null bundle, as its annotation marks.
     */
    void onRestoreState(@Nullable Bundle state) throws RemoteException;

    /**
     * Reports whether the remote side consumes a back press, separately from onBackPressed, which
     * only delivers the event.
     */
    boolean isBackPressConsumed() throws RemoteException;

    void onBackPressed() throws RemoteException;

    void onUserLeaveHint() throws RemoteException;

    void onRestart() throws RemoteException;
}

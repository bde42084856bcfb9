/*
 * Forwards remote listener calls to the bound AdListenerProxy. An app event becomes onWillLeave
 * with the code 0 and the event name. A signal becomes onAdRequestInfo.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class RemoteListenerAdapter extends RemoteListenerStub {
	private final ListenerBinding<RemoteAdService2, AdListenerProxy> binding;

	public RemoteListenerAdapter(ListenerFactory factory, ListenerBinding binding, ListenerConfig config) {
		this.binding = binding;
	}

	@Override
	public final void onAdLoaded() throws RemoteException {
		binding.listener.onAdLoaded();
	}

	@Override
	public final void onAppEvent(String name) throws RemoteException {
		binding.listener.onWillLeave(0, name);
	}

	@Override
	public final void onSignal(zzym signal) throws RemoteException {
		binding.listener.onAdRequestInfo(signal);
	}
}

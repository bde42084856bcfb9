/*
 * Listener notifier that hands a fixed DataHolder to a listener through the abstract onDataReady.
 * If notification fails, the holder is closed so its data is released.
 */
package api.client.internal.connection;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.data.DataHolder;

import app.dynamic.annotations.PublicApi;

@PublicApi
public abstract class DataHolderCallback<L> implements ListenerHolder.Notifier<L> {
    private final DataHolder dataHolder;

    @PublicApi
    public DataHolderCallback(@RecentlyNonNull DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    @Override // api.client.internal.connection.ListenerHolder.Notifier
    @PublicApi
    public final void onNotify(@RecentlyNonNull L l) {
        // This path leaves the holder open; in this class only onNotifyFailed closes it.
        onDataReady(l, this.dataHolder);
    }

    @Override // api.client.internal.connection.ListenerHolder.Notifier
    @PublicApi
    public void onNotifyFailed() {
        DataHolder dataHolder = this.dataHolder;
        if (dataHolder != null) {
            dataHolder.close();
        }
    }

    @PublicApi
    public abstract void onDataReady(@RecentlyNonNull L l, @RecentlyNonNull DataHolder dataHolder);
}

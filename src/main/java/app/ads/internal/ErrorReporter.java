/*
 * Relays ad-event callbacks to an OverlayEventBroadcaster, using values taken once from a
 * NetworkClient at construction. Reward results become a NameCodeKey and are sent along with the
 * two stored strings, while the ready and error callbacks map to playback start and playback
 * pause.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzaxe;

import javax.annotation.ParametersAreNonnullByDefault;

public final class ErrorReporter implements EventCallback {
    private final String errorMessage;
    private final String errorSource;
    @Nullable
    private final zzaxe errorInfo;
    private final OverlayEventBroadcaster reporter;

    public ErrorReporter(OverlayEventBroadcaster reporter, NetworkClient config) {
        this.reporter = reporter;
        this.errorInfo = config.rewards;
        // Chosen: the response's two reward strings in their field order (transaction id, valid-from timestamp).
        this.errorMessage = config.transactionId;
        this.errorSource = config.validFromTimestamp;
    }

    @Override
    @ParametersAreNonnullByDefault
    public final void onAdapterResult(zzaxe zzaxeVar) {
        // A reward taken from the NetworkClient overrides the argument; when both are null, the
        // key falls back to an empty name and code 1.
        zzaxe zzaxeVar2 = this.errorInfo;
        if (zzaxeVar2 != null) {
            zzaxeVar = zzaxeVar2;
        }
        int i = 1;
        String str = "";
        if (zzaxeVar != null) {
            String str2 = zzaxeVar.OooooOo;
            i = zzaxeVar.Oooooo0;
            str = str2;
        }
        this.reporter.notifyEventWithData(new NameCodeKey(str, i), this.errorMessage, this.errorSource);
    }

    @Override
    public final void onReady() {
        this.reporter.notifyPlaybackStart();
    }

    @Override
    public final void onError() {
        this.reporter.notifyPlaybackPause();
    }
}

/*
 * Forwards full-screen callbacks to an optional AdListener2 that can be set or replaced at any
 * time. Each forwarding method copies the field to a local and does nothing when no listener is
 * set. The four callback overrides at the end route into these methods.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import ads.client.api.AdListener2;

import com.google.android.gms.internal.ads.zzym;

public final class FullScreenCallbackAdapter2 extends AppOpenCallbackStub
{

    /**
     * Null until setListener is called; setting null again silences every callback.
     */
    @Nullable
    private AdListener2 listener;

    public final void onAdFailedToShowFullScreenContent(zzym error)
    {
        AdListener2 adlistener2 = listener;
        if (adlistener2 != null)
        {
            // The error object is converted with OooOo0O before it is handed to the listener.
            adlistener2.onAdFailedToShowFullScreenContent(error.OooOo0O());
        }
    }

    public final void onAdImpression()
    {
        AdListener2 adlistener2 = listener;
        if (adlistener2 != null)
        {
            adlistener2.onAdImpression();
        }
    }

    public final void onAdDismissedFullScreenContent()
    {
        AdListener2 adlistener2 = listener;
        if (adlistener2 != null)
        {
            adlistener2.onAdDismissedFullScreenContent();
        }
    }

    /**
     * zzc reports the ad as shown by calling onAdShowedFullScreenContent.
     */
    public final void zzc()
    {
        AdListener2 adlistener2 = listener;
        if (adlistener2 != null)
        {
            adlistener2.onAdShowedFullScreenContent();
        }
    }

    public final void setListener(@Nullable AdListener2 adlistener2)
    {
        listener = adlistener2;
    }
    // The callback's four codes (AppOpenCallbackStub) on the adapter's methods; chosen pairing:
    // 1 closed = dismissed, 2 = impression, 3 = failed to show (the one with an error), 4 = showed.
    @Override
    public final void onAdClosed() {
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdFailed() {
        onAdImpression();
    }

    @Override
    public final void onSignal(zzym error) {
        onAdFailedToShowFullScreenContent(error);
    }

    @Override
    public final void onAdLoaded() {
        zzc();
    }
}

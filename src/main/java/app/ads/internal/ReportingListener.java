/*
 * Click stub that forwards custom clicks to the holder's click listener, passing it the holder's
 * shared wrapper for the clicked ad.
 */
package app.ads.internal;

public final class ReportingListener extends CustomClickListenerStub {
    public final NativeAdDelegateHolder holder;

    @Override
    public final void onCustomClick(INativeAdDelegate nativeAdDelegate, String str) {
        // With no listener the click is dropped before any wrapper is built.
        if (NativeAdDelegateHolder.getListener(this.holder) == null) {
            return;
        }
        NativeAdDelegateHolder.getListener(this.holder).onCustomClick(NativeAdDelegateHolder.resolveDelegate(this.holder, nativeAdDelegate), str);
    }

    public ReportingListener(NativeAdDelegateHolder holder, EmptyTag tag) {
        this.holder = holder;
    }
}

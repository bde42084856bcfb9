package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.IBinder;

import app.ads.overlay.OverlayLifecycleListener;

import com.google.android.gms.internal.ads.zzyz;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverlayRelayTest {
    @Test
    public void dispatcherConsumersReachTheRegisteredManagerAndThePaidListener() {
        List<String> calls = new ArrayList<>();
        RequestHelper helper = new RequestHelper();
        helper.register(new OverlayLifecycleListener() {
            @Override public void onShow() { calls.add("show"); }
            @Override public void onHide() { calls.add("hide"); }
            @Override public void onBackPressed() { calls.add("back"); }
            @Override public void onDestroyed() { calls.add("destroyed"); }
            @Override public void onRequestedOrientation(int orientationId) { calls.add("orientation " + orientationId); }
        });
        List<zzyz> paid = new ArrayList<>();
        helper.setOnPaidEventListener(new AdEventListener3() {
            @Override public void onEventReceived(zzyz event) { paid.add(event); }
            @Override public IBinder asBinder() { return null; }
        });

        new VisibilityApplier(6).accept(helper);
        NoOpConsumer3.instance.accept(helper);
        zzyz event = new zzyz(1, 2, "USD", 1500L);
        new ReleaseConsumer(event).accept(helper);

        assertEquals(List.of("orientation 6"), calls);
        assertEquals(1, paid.size());
        assertSame(event, paid.get(0));
    }
}

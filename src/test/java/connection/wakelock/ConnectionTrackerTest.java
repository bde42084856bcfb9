package connection.wakelock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTrackerTest {
    private final List<String> events = new ArrayList<>();
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            events.add("connected " + name.getClassName());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            events.add("disconnected");
        }
    };

    @Test
    public void tracksABindingUntilItIsUnbound() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName(app, "app.ExampleService");
        shadowOf(app).setComponentNameAndServiceForBindService(service, new Binder());
        ConnectionTracker tracker = ConnectionTracker.getInstance();

        assertTrue(tracker.bindService(app, new Intent().setComponent(service), connection, Context.BIND_AUTO_CREATE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("connected app.ExampleService"), events);
        assertTrue(tracker.services.containsKey(connection));

        tracker.unbindService(app, connection);
        assertFalse(tracker.services.containsKey(connection));
        assertEquals(List.of(connection), shadowOf(app).getUnboundServiceConnections());
    }

    @Test
    public void aRefusedBindingIsNotTracked() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareActionUnbindable("app.NO_SERVICE");
        assertFalse(ConnectionTracker.getInstance().bindService(app, new Intent("app.NO_SERVICE").setPackage(app.getPackageName()), connection, 0));
        assertFalse(ConnectionTracker.getInstance().services.containsKey(connection));
    }
}

package app.ads.internal;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalWritersTest {
    @Test
    public void eachResolvedSignalWriterWritesIntoTheRequestAndMissingOnesAreSkipped() throws Exception {
        JSONObject request = new JSONObject().put("sdk_env", new JSONObject());
        List<Object> seen = new ArrayList<>();
        ValueCallback2<Object> marker = seen::add;
        ResultDispatcher dispatcher = new ResultDispatcher(Arrays.asList(
                done(ContainerVersionInjector.INSTANCE), done(null), done(marker)), request);

        assertEquals(request, dispatcher.call());
        assertEquals(12451000, request.getJSONObject("sdk_env").getInt("container_version"));
        assertEquals(Arrays.asList(request), seen);
    }

    private static SettableFuture2<Object> done(Object writer) {
        SettableFuture2<Object> future = SettableFuture2.create();
        future.setValue(writer);
        return future;
    }
}

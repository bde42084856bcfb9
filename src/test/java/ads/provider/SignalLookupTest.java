package ads.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalLookupTest {
    @Test
    public void signalsStringIsAddedToEachUriAndAnEmptyOneLeavesThemAlone() throws Exception {
        Uri uri = Uri.parse("https://ads.test/click?x=1");
        String nas = (String) NasExtractor.instance.apply(new JSONObject("{\"nas\":\"s1\"}"));

        Uri withSignals = (Uri) new UriLookupFunction(null, uri).apply(nas);
        assertEquals("s1", withSignals.getQueryParameter("nas"));
        assertEquals("1", withSignals.getQueryParameter("x"));

        List<?> list = (List<?>) new ListLookupFunction(null, List.of(uri, uri)).apply(nas);
        assertEquals(2, list.size());
        assertEquals("s1", ((Uri) list.get(1)).getQueryParameter("nas"));

        String none = (String) NasExtractor.instance.apply(new JSONObject("{}"));
        assertSame(uri, new UriLookupFunction(null, uri).apply(none));
    }
}

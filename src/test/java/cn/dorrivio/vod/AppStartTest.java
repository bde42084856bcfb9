package cn.dorrivio.vod;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStarts() {
        assertNotNull(App.getInstance());
        assertNotNull(App.getInstance().getString(R.string.app_name));
    }
}

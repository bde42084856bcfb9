package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalSourcesTest {
    @Test
    public void packageSignalWritesNameAndVersionsAndOnlyTheNameWithoutPackageInfo() throws Exception {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = "cn.dorrivio.vod";
        PackageInfo info = new PackageInfo();
        info.versionCode = 7;
        info.versionName = "1.7";

        Bundle full = collect(new PackageInfoSignal(app, info));
        assertEquals("cn.dorrivio.vod", full.getString("pn"));
        assertEquals(7, full.getInt("vc"));
        assertEquals("1.7", full.getString("vnm"));

        Bundle bare = collect(new PackageInfoSignal(app, null));
        assertEquals("cn.dorrivio.vod", bare.getString("pn"));
        assertFalse(bare.containsKey("vc"));
        assertFalse(bare.containsKey("vnm"));
    }

    private static Bundle collect(FutureSource<?> source) throws Exception {
        Bundle request = new Bundle();
        new ResultDispatcher(Arrays.asList(source.getResultFuture()), request).call();
        return request;
    }
}

package app.dynamite.loader;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionChooserTest {
    private static VersionSource versions(int local, int remote) {
        return new VersionSource() {
            @Override
            public int getRemoteVersion(Context context, String moduleId, boolean force) {
                return remote;
            }

            @Override
            public int getLocalVersion(Context context, String moduleId) {
                return local;
            }
        };
    }

    private static int choose(DynamiteModule.VersionPolicy chooser, int local, int remote) throws Exception {
        return chooser.selectModule(null, "m", versions(local, remote)).selection;
    }

    @Test
    public void choosersBreakTiesTheirOwnWay() throws Exception {
        assertEquals(DynamiteModule.REMOTE, choose(new VersionComparingChooser(), 3, 3));
        assertEquals(DynamiteModule.LOCAL, choose(new VersionComparingChooser(), 5, 2));
        assertEquals(DynamiteModule.LOCAL, choose(new ClampedVersionChooser(), 3, 3));
        assertEquals(DynamiteModule.REMOTE, choose(new ClampedVersionChooser(), 2, 4));
        assertEquals(DynamiteModule.NONE, choose(new VersionComparingChooser(), 0, 0));
        assertEquals(DynamiteModule.LOCAL, choose(new RemoteThenLocalChooser(), 1, 0));
        assertEquals(DynamiteModule.REMOTE, choose(new RemoteAvailabilityChooser(), 9, 1));
    }

    @Test
    public void loadPicksTheLocalModuleWhenNoServiceAnswers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DynamiteModule.VersionPolicy.SelectionResult result =
                new VersionComparingChooser().selectModule(context, "app.example", new DynamiteModuleVersionSource());
        assertEquals(3, result.localVersion);
        assertEquals(0, result.remoteVersion);
        assertEquals(DynamiteModule.LOCAL, result.selection);
        DynamiteModule module = DynamiteModule.load(context, new VersionComparingChooser(), "app.example");
        assertEquals(context.getPackageName(), module.getModuleContext().getPackageName());
    }
}

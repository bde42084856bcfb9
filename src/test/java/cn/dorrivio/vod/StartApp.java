package cn.dorrivio.vod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import cn.dorrivio.vod.ui.StartActivity;

/**
 * The start command (not one of the tests): mvn -q test -Dtest=StartApp [-Dscreen=<screen>]
 * starts the server stand-in and the app from its launcher, lets the launcher open the main
 * screen, then writes what shows to target/screen.png. -Dscreen=start keeps the launcher's screen;
 * a tab title or number (0 is the first) picks a tab of the main screen; an activity class name
 * opens that activity from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @BeforeClass
    public static void server() throws Exception {
        RunningApp.start();
    }

    @Test
    public void run() throws Exception {
        String screen = System.getProperty("screen", "");
        Activity shown = Robolectric.buildActivity(StartActivity.class).setup().get();
        if (!"start".equals(screen)) {
            RunningApp.settle();
            Intent main = shadowOf(shown).getNextStartedActivity();
            shown = Robolectric.buildActivity(Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main).setup().get();
            RunningApp.settle();
            if (screen.contains(".")) {
                Intent intent = new Intent(shown, Class.forName(screen));
                shown = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent).setup().get();
            } else if (!screen.isEmpty()) {
                BottomNavigationView tabs = shown.findViewById(R.id.bnv_main);
                for (int i = 0; i < tabs.getMenu().size(); i++) {
                    MenuItem item = tabs.getMenu().getItem(i);
                    if (screen.equals(String.valueOf(i)) || screen.contentEquals(item.getTitle())) {
                        tabs.setSelectedItemId(item.getItemId());
                    }
                }
            }
            RunningApp.settle();
        }
        View decor = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png.getAbsolutePath() + " (" + shown.getClass().getSimpleName() + ")");
    }
}

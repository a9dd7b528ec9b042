package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start boots the Application named in the manifest and shows the launcher screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void bootsTheApplicationAndShowsTheLauncherScreen() throws Exception {
        assertEquals("app.config2.AppConfigProvider", Launcher.application().getClass().getName());
        Activity activity = Launcher.open("");
        assertEquals("app.main.MainActivity", activity.getClass().getName());
        assertTrue(Launcher.viewTree(activity).contains("ViewPager"));
        File png = new File("target/start-test.png");
        Launcher.savePng(activity, png);
        assertTrue(png.length() > 0);
    }
}

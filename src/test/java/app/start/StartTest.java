/*
 * Checks the start helpers end to end. Robolectric must create the manifest's Application, and
 * that Application must have set up MMKV and ARouter's route tables. Launcher.open with an empty
 * target must land on the main activity, and opening an activity by class name must give a view
 * tree and a PNG that is not empty.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start boots the Application named in the manifest, which sets up the app's services, and shows a screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void theApplicationStartsTheStoreAndTheRouteTables() {
        assertEquals("app.config2.AppConfigProvider", Launcher.application().getClass().getName());
        assertFalse(MMKV.getRootDir().isEmpty());
        Postcard card = ARouter.getInstance().build("/lottery/main");
        // completion fills the postcard's destination from the route tables without navigating, so
        // the target class can be read directly.
        LogisticsCenter.completion(card);
        assertEquals("app.lottery.LotteryMainActivity", card.getDestination().getName());
    }

    @Test
    public void theDefaultStartShowsTheLauncherWithItsTabPager() throws Exception {
        Activity activity = Launcher.open("");
        assertEquals("app.main.MainActivity", activity.getClass().getName());
        assertTrue(Launcher.viewTree(activity).contains("#d0z"));
    }

    @Test
    public void theStartShowsTheScreenItIsGiven() throws Exception {
        Activity activity = Launcher.open("app.ad.launch.AdActivity");
        assertTrue(Launcher.viewTree(activity).contains("#ad_layout"));
        File png = new File("target/start-test.png");
        Launcher.savePng(activity, png);
        // A length above zero shows that the bitmap was drawn, compressed and written to disk.
        assertTrue(png.length() > 0);
    }
}

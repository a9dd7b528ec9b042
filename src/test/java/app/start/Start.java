package app.start;

import android.app.Activity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: boots the app in Robolectric (the Application from the manifest, then the launcher
 * activity, or the activity class or ARouter path given), prints the view tree of the screen shown
 * and saves a PNG of it.
 *
 * Usage: mvn -q test-compile exec:exec -Dstart.target=[class or /route] [-Dstart.png=file]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("start.target", args[0]);
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.out.println("application: " + Launcher.application().getClass().getName());
        Activity activity = Launcher.open(System.getProperty("start.target", ""));
        System.out.println("screen: " + activity.getClass().getName());
        System.out.print(Launcher.viewTree(activity));
        File png = new File(System.getProperty("start.png", "target/start.png"));
        Launcher.savePng(activity, png);
        System.out.println("png: " + png.getAbsolutePath());
    }
}

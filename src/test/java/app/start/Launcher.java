/*
 * Helpers that bring up one screen of the app under Robolectric and report on it. open turns its
 * target into an Intent for the manifest's launcher activity, an ARouter route or a class name,
 * and starts that activity through start. A fragment target is attached to a bare
 * FragmentActivity. open then follows activities started by a screen that finishes, so the caller
 * gets the screen left showing. viewTree and savePng read that activity's window, one as text and
 * one as an image, and every method needs a test running under RobolectricTestRunner.
 */
package app.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Opens a screen of the app in Robolectric: the launcher activity, an activity class or an ARouter path. */
public final class Launcher {

    private Launcher() {
    }

    /** The Application that Robolectric created from the manifest. */
    public static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens [target] ("" for the launcher activity) and follows the activities it starts, up to the screen shown. */
    public static Activity open(String target) throws Exception {
        Application app = application();
        Intent intent;
        Fragment fragment = null;
        // A null or empty target starts the activity that the manifest marks MAIN/LAUNCHER for
        // this package; if several match, the first is used.
        if (target == null || target.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
            intent.setClassName(app, found.get(0).activityInfo.name);
        } else if (target.startsWith("/")) {
            // For a fragment route ARouter returns the fragment instance; otherwise the started
            // activity shows up in Robolectric's record of started intents.
            Object result = ARouter.getInstance().build(target).navigation(app);
            // Idling runs anything the navigation posted to the main looper before the result is
            // read.
            ShadowLooper.idleMainLooper();
            if (result instanceof Fragment) {
                fragment = (Fragment) result;
                intent = new Intent(app, FragmentActivity.class);
            } else {
                intent = shadowOf(app).getNextStartedActivity();
                if (intent == null) throw new IllegalStateException("no screen at route " + target);
            }
        } else {
            // Any other target is a class name; a Fragment subclass needs a no-argument
            // constructor and is hosted in a bare FragmentActivity.
            Class<?> type = Class.forName(target);
            if (Fragment.class.isAssignableFrom(type)) {
                fragment = (Fragment) type.getDeclaredConstructor().newInstance();
                intent = new Intent(app, FragmentActivity.class);
            } else {
                intent = new Intent(app, type);
            }
        }
        Activity activity = start(intent);
        // The fragment is added to the content view only after its host is set up, and commitNow
        // makes it present on return.
        if (fragment != null) {
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment).commitNow();
            ShadowLooper.idleMainLooper();
        }
        // A screen that finishes at once, such as one that hands over to another, is replaced by
        // the next activity it started. There are at most five hops, and the loop ends early when
        // nothing was started.
        for (int i = 0; i < 5 && activity.isFinishing(); i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) break;
            activity = start(next);
        }
        return activity;
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name a component: getComponent() returns null otherwise, and the class
        // lookup below then throws.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start, resume and being made visible, so its
        // views are laid out.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** The view tree of [activity]: one line a view, with its class, id name and text. */
    public static String viewTree(Activity activity) {
        StringBuilder out = new StringBuilder();
        tree(activity.getWindow().getDecorView(), 0, out);
        return out.toString();
    }

    private static void tree(View view, int depth, StringBuilder out) {
        // Two spaces per depth level show the nesting.
        out.append("  ".repeat(depth)).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                // An id that has no resource entry falls back to its raw number.
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) out.append(" \"").append(((TextView) view).getText()).append('"');
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) tree(group.getChildAt(i), depth + 1, out);
        }
    }

    /** Draws [activity]'s window into a PNG file. */
    public static void savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A window that has not been measured has size 0, and createBitmap rejects zero sizes, so
        // each side is at least 1 px.
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Parent directories are created first, so a path such as target/start.png works on a
        // clean tree.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

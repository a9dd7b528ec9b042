/*
 * Walks the app's screens under a 360 by 740 dp configuration, collects every layout fault into
 * one list and fails once with all of them. For each entry in WAYS_IN, Launcher.open gives the
 * starting window. walk gathers that window's visible clickable views through collect and swaps
 * each click listener for a recorder, so a synthetic centre touch shows which view receives it. It
 * then restores the listeners, clicks each reached control for real and recurses into a new dialog
 * or started activity. Windows at depth 3 are checked but not clicked further.
 */
package app.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The walk from the start on a phone of 360 by 740 dp: the launcher and each page that the start
 * opens by its own route, then the dialogs and pages that their touches open, up to three touches
 * in. Every control shown (a view with a click listener) must have a size, lie on the screen and be
 * reached by a touch at its centre. The idiom page (/phrase/new) is left out: it stops at its hidden
 * count colour once its day's counts load, on a background thread that may finish before or after the
 * page starts (PhrasePageTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkTest {

    /**
     * Each entry is a target for Launcher.open; the empty entry starts the launcher activity.
     */
    private static final String[] WAYS_IN = {"", "/magic/camera/home", "/magic/camera/result", "/change/background/gallery",
            "/lottery/dial", "/mirorio/pages/home", "/quavilor/fragment/news"};

    @Test
    public void everyControlOnTheWayInHasASizeLiesOnTheScreenAndIsReachedByATouch() throws Exception {
        List<String> faults = new ArrayList<>();
        // Faults from every start are gathered before the assertion, so one run reports them all,
        // one per line.
        for (String target : WAYS_IN) walk(target, Launcher.open(target).getWindow().getDecorView(), 1, faults);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Checks the controls of the window under [root], then touches each one and follows a dialog or page it opens. */
    private static void walk(String way, View root, int depth, List<String> faults) throws Exception {
        List<View> controls = new ArrayList<>();
        collect(root, false, controls);
        List<View.OnClickListener> actions = new ArrayList<>();
        // A one-element array lets the recording lambda store the view it was called with.
        View[] clicked = new View[1];
        for (View control : controls) {
            // The real listeners are saved in the same order as controls, so they can be put back
            // by index.
            actions.add(shadowOf(control).getOnClickListener());
            control.setOnClickListener(v -> clicked[0] = v);
        }
        // The screen is the root's own size; for a dialog that is the dialog's window, not the
        // display.
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        List<View> reached = new ArrayList<>();
        for (View control : controls) {
            String where = way + " " + name(control);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            Rect box = new Rect(at[0], at[1], at[0] + control.getWidth(), at[1] + control.getHeight());
            Rect shown = new Rect();
            // getGlobalVisibleRect returns false for a fully clipped view, and a partly clipped
            // one gives a rect different from box.
            boolean visible = control.getGlobalVisibleRect(shown);
            // A zero width or height is reported before any position check, for example "0 px
            // (0x48)".
            if (box.isEmpty()) {
                faults.add(where + ": 0 px (" + control.getWidth() + "x" + control.getHeight() + ")");
            } else if (!screen.contains(box) || !visible || !shown.equals(box)) {
                // A control inside a scrolling container may extend past the window without being
                // counted as a fault.
                if (!inScroller(control)) faults.add(where + ": off the screen at " + box.toShortString());
            } else if (control.isEnabled()) {
                clicked[0] = null;
                touch(root, box.centerX(), box.centerY());
                // The touch counts when the view that got the click is the control or one of its
                // descendants, such as a clickable child inside a clickable card.
                if (clicked[0] == null || !isWithin(clicked[0], control)) {
                    faults.add(where + ": a touch at its centre reaches " + (clicked[0] == null ? "nothing" : name(clicked[0])));
                } else {
                    reached.add(control);
                }
            }
        }
        // The real listeners go back before any real click, so the second phase runs the app's own
        // actions.
        for (int i = 0; i < controls.size(); i++) controls.get(i).setOnClickListener(actions.get(i));
        for (View control : reached) {
            // The loop stops at the depth limit, or once an earlier click has detached this
            // window, since further clicks would act on a tree no longer shown.
            if (depth >= 3 || !root.isAttachedToWindow()) break;
            // The dialog that was latest before the click tells a newly opened one apart from one
            // already showing.
            Dialog before = ShadowDialog.getLatestDialog();
            try {
                control.performClick();
                ShadowLooper.idleMainLooper();
            } catch (RuntimeException e) {
                // the action stops where the app needs a hidden string
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Reading the next started activity also removes it from Robolectric's record, so each
            // intent is followed once.
            Intent next = shadowOf(Launcher.application()).getNextStartedActivity();
            String where = way + " " + name(control) + " >";
            if (dialog != null && dialog != before && dialog.isShowing()) {
                walk(where, dialog.getWindow().getDecorView(), depth + 1, faults);
                // Dismissing the dialog returns the walk to this window before the next control is
                // clicked.
                dialog.dismiss();
                ShadowLooper.idleMainLooper();
            } else if (next != null && next.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                walk(where, Robolectric.buildActivity(type, next).setup().get().getWindow().getDecorView(), depth + 1, faults);
            }
        }
    }

    /**
     * A view that is not VISIBLE is skipped along with its subtree. Outside a scroller every
     * clickable view is taken; below one, only views shown at full width and height are taken, so
     * items scrolled out of view are not checked. The scrolled flag stays on for the whole subtree
     * below the first scrolling ancestor.
     */
    private static void collect(View view, boolean scrolled, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.hasOnClickListeners() && !scrolled) out.add(view);
        if (view.hasOnClickListeners() && scrolled) {
            Rect shown = new Rect();
            if (view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight()) out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), scrolled || scrolls(view), out);
        }
    }

    /**
     * Gives the simple class name plus " #" and the id's entry name, for example "Button #ok", or
     * just the class name when the view has no id.
     */
    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id;
    }

    /**
     * The container types whose children may lie partly out of view.
     */
    private static boolean scrolls(View view) {
        return view instanceof ScrollView || view instanceof HorizontalScrollView || view instanceof NestedScrollView
                || view instanceof RecyclerView || view instanceof ViewPager || view instanceof ViewPager2 || view instanceof AbsListView;
    }

    /**
     * Climbs the parents until one scrolls or the chain reaches a parent that is not a View, at
     * the top of the window.
     */
    private static boolean inScroller(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) if (scrolls((View) p)) return true;
        return false;
    }

    /**
     * The view itself counts as within, so a click on the control directly passes.
     */
    private static boolean isWithin(View view, View ancestor) {
        for (Object p = view; p instanceof View; p = ((View) p).getParent()) if (p == ancestor) return true;
        return false;
    }

    /**
     * Sends a tap as a down and an up at the same point 50 ms apart through the root, so normal
     * hit testing decides which view gets it; a view lying over the control takes it instead.
     */
    private static void touch(View root, int x, int y) {
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // View delivers the click by posting it when the up arrives, so the looper is idled for
        // the recorder to see it before the caller checks.
        ShadowLooper.idleMainLooper();
    }
}

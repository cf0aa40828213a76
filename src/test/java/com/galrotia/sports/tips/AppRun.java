/*
 * Drives the app as a user would, in one Robolectric test with native graphics, from the
 * space-separated steps in the "steps" system property. The screen is shown once at the start and
 * once after every step. Each showing prints the fragment in fragment_container and the ids, texts
 * and drawables of the visible views, and writes a PNG to target/screen-N.png. perform() carries
 * out one step; on failure it returns false and leaves a reason in problem, which run() appends to
 * that screen's title. A failed step does not stop the run.
 */
package com.galrotia.sports.tips;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import most.betruth.crfun.R;

/**
 * The start command (README): starts MainActivity as a user does and performs the steps given in
 * -Dsteps, e.g. "tap:btn_start row:3 tap:btn_back back", printing each screen and writing its PNG
 * into target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    /**
     * Set up in run(); perform() and show() both read it.
     */
    private MainActivity activity;
    /**
     * Counts pictures written, so that file names go 1, 2, 3 in order.
     */
    private int screens;
    /**
     * Reason for the last failed step; it is read only right after perform() returns false.
     */
    private String problem;

    @Test
    public void run() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        show("start");
        // An empty property splits to a single "" entry, which the isEmpty check skips. For
        // example, "tap:btn_start row:3" gives two steps.
        for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
            if (!step.isEmpty()) {
                show(step + (perform(step) ? "" : " (" + problem + ")"));
            }
        }
    }

    private boolean perform(String step) {
        // Once the activity is finishing, no step acts on it.
        if (activity.isFinishing()) {
            problem = "not done: the activity has finished";
            return false;
        }
        if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.startsWith("tap:")) {
            // getIdentifier returns 0 for an unknown name, so "tap:nope" is reported as missing. A
            // view that is not shown also counts as missing, so a tap cannot reach a view of
            // another screen.
            int id = activity.getResources().getIdentifier(step.substring(4), "id", activity.getPackageName());
            View view = id == 0 ? null : activity.findViewById(id);
            if (view == null || !view.isShown()) {
                problem = "no view " + step.substring(4) + " on this screen";
                return false;
            }
            view.performClick();
        } else if (step.startsWith("row:")) {
            RecyclerView list = activity.findViewById(R.id.match_viewer);
            int row;
            try {
                // A non-number becomes -1 so that it fails the range check below. For example,
                // "row:x" reports "no row x", and "row:12" on a 12-item list is out of range.
                row = Integer.parseInt(step.substring(4));
            } catch (NumberFormatException e) {
                row = -1;
            }
            if (list == null || row < 0 || row >= list.getAdapter().getItemCount()) {
                problem = list == null ? "no match list on this screen" : "no row " + step.substring(4);
                return false;
            }
            // A view holder exists only for laid-out rows, so the list is scrolled and the looper
            // idled before the holder is looked up.
            list.scrollToPosition(row);
            idle();
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
        } else {
            problem = "unknown step; steps are tap:ID, row:N, back";
            return false;
        }
        // Lets fragment transactions and posted work triggered by the step run before the next
        // screen is shown.
        idle();
        return true;
    }

    private void idle() {
        // Advances the main looper's clock by 100 ms, running tasks that become due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void show(String title) throws Exception {
        System.out.println("== " + title);
        if (activity.isFinishing()) {
            System.out.println("activity finished");
            return;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        System.out.println("screen: " + (fragment == null ? "none" : fragment.getClass().getSimpleName()));
        View root = activity.getWindow().getDecorView();
        print(root);
        // The picture has the decor view's size. createBitmap throws if either size is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The counter is pre-incremented, so the first picture is screen-1.png. The target
        // directory must already exist.
        String file = "target/screen-" + (++screens) + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file);
    }

    private void print(View view) {
        // Hidden subtrees are skipped entirely. A leaf view is printed only if it has an id.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            System.out.println(name(view) + ": " + list.getAdapter().getItemCount() + " rows");
            // Only attached rows are listed, each labelled with its adapter position rather than
            // its child index.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                System.out.println("  row " + list.getChildAdapterPosition(row) + ": " + texts(row, new StringBuilder()));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view.getId() != View.NO_ID) {
            System.out.println(texts(view, new StringBuilder()));
        }
    }

    /** The text or drawable of the view, or of each view in its tree. */
    private StringBuilder texts(View view, StringBuilder line) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), line);
            }
        } else if (view instanceof TextView) {
            line.append(name(view)).append("=\"").append(((TextView) view).getText()).append("\" ");
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // The resource the drawable came from, tracked by Robolectric's shadow. A value of 0
            // or less, meaning not from a resource, prints as "?".
            int resource = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            line.append(name(view)).append("=@drawable/")
                    .append(resource <= 0 ? "?" : view.getResources().getResourceEntryName(resource)).append(' ');
        }
        return line;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? "(no id)" : view.getResources().getResourceEntryName(view.getId());
    }
}

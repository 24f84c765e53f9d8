package com.dravozo.jiami;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Running the app in its host here (Robolectric): start it from the manifest's launcher, let time
 * pass on the main thread while the network answers, and show a screen as text and as a PNG.
 */
public final class HostRun {
    private HostRun() {
    }

    /** Starts the activity that the manifest's launcher entry opens, with that entry's intent. */
    public static Activity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // For an activity-alias entry this resolves to the alias.
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        ActivityInfo info = resolved.activityInfo;
        // targetActivity names the real class behind an alias; only a real class can be built.
        return start(info.targetActivity != null ? info.targetActivity : info.name, launcher);
    }

    /** Starts an activity the app asked for, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(String className, Intent intent) {
        try {
            // setup() runs create, start and resume and makes the activity visible, as a real
            // launch would.
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(className), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the given one started (for a result or not), or null. */
    public static Intent nextStarted(Activity from) {
        // Removes the intent from the queue, so each call sees the next one.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Like {@link #nextStarted} but leaves the intent in place. */
    public static Intent peekNextStarted(Activity from) {
        return shadowOf(from).peekNextStartedActivity();
    }

    /** Lets main-thread time pass (50 ms steps) until the condition holds; fails after 15 s. */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is in real time, not on the paused looper's clock.
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not reached in time");
            }
            // Advances the main looper's clock and runs the tasks due within those 50 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // A real sleep gives the network threads time to answer.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop then goes on until the condition or the
                // deadline.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The texts of the visible text views, in screen order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden parent hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, which follows the layout's drawing order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Prints the screen's texts and writes its picture to target/&lt;name&gt;.png. */
    public static void show(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // A decor that is not laid out yet has size 0, which createBitmap refuses, hence the
        // minimum of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Relative to the working directory; target must already exist or the stream throws.
        File png = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 plays no part.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + png.getPath() + ")");
        for (String text : texts(activity)) {
            System.out.println("   " + text);
        }
    }
}

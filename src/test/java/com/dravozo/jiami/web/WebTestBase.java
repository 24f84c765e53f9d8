package com.dravozo.jiami.web;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.AppTestBase;
import com.svkj.basemvvm.adapter.BaseRecycleAdapter;
import com.dravozo.jiami.databinding.FragmentThewebBinding;
import com.dravozo.jiami.room.MyRoomDatabase;
import com.dravozo.jiami.ui.TheWebActivity;
import com.dravozo.jiami.ui.TheWebFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.data.entity.RecordEntity;

/**
 * Base of the browser tests: the browser's static window list starts empty, and every screen a test
 * starts is destroyed after it, so none stays registered on the EventBus for the next test.
 */
public abstract class WebTestBase extends AppTestBase {
    /**
     * Every controller from open(), so each screen can be destroyed after the test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void noWindows() {
        // The list is static and survives from one test to the next in the same process.
        TheWebActivity.windowList.clear();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            // Pause and stop before destroy, the order Android's lifecycle requires.
            screen.pause().stop().destroy();
        }
    }

    /** Starts the activity an intent names, as the system would, and keeps its controller. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> ActivityController<T> open(Intent intent) throws Exception {
        // setup() runs the activity up to resumed and visible, with the intent delivered.
        ActivityController<T> screen = Robolectric.buildActivity(
                (Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        screens.add(screen);
        return screen;
    }

    /** The binding of the browser window that is shown. */
    protected static FragmentThewebBinding shown(TheWebActivity web) {
        // Pending fragment transactions run first, or the shown window may not be visible yet.
        idle();
        for (Fragment fragment : web.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return ((TheWebFragment) fragment).binding;
            }
        }
        throw new AssertionError("no window shown");
    }

    /** Opens a page in the browser as a shortcut does, and lets it finish loading. */
    protected TheWebActivity visit(String url) throws Exception {
        TheWebActivity web = this.<TheWebActivity>open(new Intent(RuntimeEnvironment.getApplication(), TheWebActivity.class)
                .putExtra("url", url)).get();
        pageLoaded(shown(web).webView);
        return web;
    }

    /** The history rows in Room, read off the main thread as the app does. */
    protected static List<RecordEntity> history() {
        try {
            // Room refuses queries on the main thread unless the database allows them, so the read
            // runs on a worker.
            return Executors.newSingleThreadExecutor().submit(
                    () -> MyRoomDatabase.Companion.getInstance().recordDao().getAll()).get();
        } catch (Exception e) {
            // Wraps checked exceptions so callers can use this inside lambdas.
            throw new IllegalStateException(e);
        }
    }

    protected static boolean inHistory(String url) {
        return history().stream().anyMatch(r -> url.equals(r.url));
    }

    /** The page in a WebView finished loading (the WebView loads nothing here). */
    protected static void pageLoaded(WebView webView) {
        // Progress 100 is what the app treats as the end of loading.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
    }

    /** Lays out a list so that its rows exist. */
    @SuppressWarnings("unchecked")
    protected static <B> B row(RecyclerView list, int position) {
        idle();
        // A RecyclerView creates rows only when laid out; without this,
        // findViewHolderForAdapterPosition gives null. The size is 1080 by 1920 pixels, so rows
        // beyond that height are not created either.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (B) ((BaseRecycleAdapter.BindingHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }
}

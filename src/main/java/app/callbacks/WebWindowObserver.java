/*
 * Reacts to Integer commands from an androidx lifecycle observer for a web fragment. Command 1
 * steps the WebView back or, with no history, posts SwitchBean(0, 1) on EventBus. Command 2 draws
 * the fragment's view into a bitmap, stores it with a timestamp in the fragment's windowBean
 * inside the static window list on TheWebActivity, and opens WindowActivity.
 */
package app.callbacks;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.bean.SwitchBean;
import com.dravozo.jiami.bean.WindowBean;
import com.dravozo.jiami.ui.TheWebActivity;
import com.dravozo.jiami.ui.TheWebFragment;
import com.dravozo.jiami.ui.home.WindowActivity;

import java.util.ArrayList;

import common.util.AppUtils;

public final class WebWindowObserver implements Observer {
    public final TheWebFragment fragment;

    public WebWindowObserver(TheWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Bitmap bitmap;
        Integer num = (Integer) obj;
        // Null and values other than 1 or 2 do nothing; both commands are ignored while the
        // fragment is not added.
        if (num != null && num.intValue() == 1) {
            if (fragment.isAdded()) {
                if (fragment.binding.webView.canGoBack()) {
                    fragment.binding.webView.goBack();
                } else {
                    EventBus.getDefault().post(new SwitchBean(0, 1));
                }
            }
        } else if (num != null && num.intValue() == 2 && fragment.isAdded()) {
            // The fragment is marked as off its first page before the snapshot, even if the view
            // turns out to be missing.
            fragment.isFirstPage = false;
            // Render the current page into a bitmap used as the window thumbnail
            if (fragment.isAdded() && fragment.getView() != null) {
                fragment.requireView().setDrawingCacheEnabled(true);
                // A view not laid out yet reports a size of 0, so the screen width and the display
                // height in pixels are used instead.
                bitmap = Bitmap.createBitmap(fragment.requireView().getWidth() <= 0 ? AppUtils.getScreenWidth(MyApplication.getContext()) : fragment.requireView().getWidth(), fragment.requireView().getHeight() <= 0 ? MyApplication.getContext().getResources().getDisplayMetrics().heightPixels : fragment.requireView().getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Drawable background = fragment.requireView().getBackground();
                if (background != null) {
                    background.draw(canvas);
                } else {
                    // White is filled in under a view that has no background.
                    canvas.drawColor(Color.WHITE);
                }
                fragment.requireView().draw(canvas);
                fragment.requireView().setDrawingCacheEnabled(false);
            } else {
                // Without a view, no bitmap is made and the window list is left alone, though
                // WindowActivity still opens.
                bitmap = null;
            }
            if (bitmap != null) {
                // The first snapshot adds this window; once the list holds 9 or more, it is sorted
                // by time and the last slot is overwritten, so the count stays the same, e.g. 9
                // stays 9.
                if (!fragment.isPageReady) {
                    fragment.isPageReady = true;
                    fragment.windowBean.setBitmap(bitmap);
                    fragment.windowBean.setTime(System.currentTimeMillis());
                    if (TheWebActivity.windowList.size() >= 9) {
                        AppUtils.sortByTime(TheWebActivity.windowList);
                        ArrayList<WindowBean> windowList = TheWebActivity.windowList;
                        windowList.set(windowList.size() - 1, fragment.windowBean);
                    } else {
                        TheWebActivity.windowList.add(fragment.windowBean);
                    }
                } else {
                    // Later snapshots refresh the bitmap and time, sort the list and write this
                    // windowBean into slot 0, replacing whatever sorted there first.
                    if (TheWebActivity.windowList.size() > 0) {
                        AppUtils.sortByTime(TheWebActivity.windowList);
                        fragment.windowBean.setBitmap(bitmap);
                        fragment.windowBean.setTime(System.currentTimeMillis());
                        TheWebActivity.windowList.set(0, fragment.windowBean);
                    }
                }
            }
            Context context = fragment.requireContext();
            context.startActivity(new Intent(context, WindowActivity.class));
        }
    }
}

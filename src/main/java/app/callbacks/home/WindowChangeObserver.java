/*
 * Turns integer codes from a LiveData into actions on the window screen. Code 1 starts
 * SearchActivity and finishes this activity, and 2 only finishes it. Code 3 shows a confirm dialog
 * whose callback is CloseAllWindowsAction. Null and any other value do nothing.
 */
package app.callbacks.home;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.dialog.TwoButtonDialog;

import com.dravozo.jiami.ui.home.SearchActivity;
import com.dravozo.jiami.ui.home.WindowActivity;

public final class WindowChangeObserver implements Observer {
    public final WindowActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if the LiveData ever carries a value that is not an
        // Integer.
        Integer code = (Integer) obj;
        if (code == null) {
            return;
        }
        if (code == 1) {
            Context context = activity.getContext();
            context.startActivity(new Intent(context, SearchActivity.class));
            activity.finish();
        } else if (code == 2) {
            activity.finish();
        } else if (code == 3) {
            Context context = activity.getContext();
            // Nothing is cleared here; CloseAllWindowsAction runs only through the dialog
            // callback.
            new TwoButtonDialog(context, "温馨提示", "确定清空所有窗口么？", "取消", "确定", false, true, new CloseAllWindowsAction(activity)).show();
        }
    }

    public WindowChangeObserver(WindowActivity windowActivity) {
        this.activity = windowActivity;
    }
}

/*
 * Turns the menu code posted by the home view model into navigation. Codes 1 and 2 open the file
 * list, 3 opens the password settings page and 4 the search page; any other code does nothing.
 */
package app.callbacks.home;

import common.util.AppUtils;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.dravozo.jiami.MyApplication;
import app.util.helper.ConfigStore;
import app.login.VipIntentLauncher;
import com.dravozo.jiami.ui.SettingPasswordActivity;
import com.dravozo.jiami.ui.home.FileActivity;
import com.dravozo.jiami.ui.home.HomeFragment;
import com.dravozo.jiami.ui.home.SearchActivity;

/**
 * 首页菜单观察：根据菜单编号打开对应页面
 */
public final class HomeMenuObserver implements Observer {
    public final HomeFragment fragment;

    public HomeMenuObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int menuId = (Integer) obj;
        if (menuId == 1 || menuId == 2) {
            // The file list opens only for a real VIP or when the app config value is not 0.
            // Otherwise the VIP page opens instead, with all four arguments null.
            if (!MyApplication.getUserInfo().isRealVip() && ConfigStore.getAppConfig(fragment.requireContext()).getValue() == 0) {
                new VipIntentLauncher(fragment.requireActivity()).startVipPage(null, null, null, null);
            } else {
                Context context = fragment.requireActivity();
                // Code 1 passes fileType 0, and code 2 passes fileType 1.
                context.startActivity(new Intent(context, FileActivity.class).putExtra("fileType", menuId == 1 ? 0 : 1));
            }
        } else if (menuId == 3) {
            fragment.startActivity(new Intent(fragment.requireContext(), SettingPasswordActivity.class));
        } else if (menuId == 4) {
            Context context = fragment.requireContext();
            AppUtils.startActivity(context, "context", context, SearchActivity.class);
        }
    }
}

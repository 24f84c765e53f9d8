/*
 * Reacts to the result codes posted by the search screen. Code 1 closes the screen, and code 2
 * checks and completes the typed address, then opens it. Codes 3 to 6 each open one fixed site;
 * null and any other code are ignored.
 */
package app.callbacks.home;

import common.util.AppUtils;

import android.webkit.URLUtil;

import androidx.lifecycle.Observer;

import com.dravozo.jiami.ui.home.SearchActivity;

/**
 * 搜索页事件监听：关闭页面或打开网址
 */
public final class SearchResultObserver implements Observer {
    public final SearchActivity activity;

    public SearchResultObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer code = (Integer) obj;
        if (code == null) {
            return;
        }
        if (code == 1) {
            activity.finish();
        } else if (code == 2) {
            String url = activity.binding.searchEdit.getText().toString();
            if (url.length() == 0) {
                AppUtils.showToast(activity, "\u8bf7\u8f93\u5165\u7f51\u5740");
            } else if (!URLUtil.isValidUrl(url) && !URLUtil.isValidUrl("https://" + url)
                    && !URLUtil.isValidUrl("http://" + url)) {
                AppUtils.showToast(activity, "\u8bf7\u8f93\u5165\u6709\u6548\u7f51\u5740");
            } else {
                // 输入缺少协议时补全
                if (!URLUtil.isValidUrl(url)) {
                    if (URLUtil.isValidUrl("https://" + url)) {
                        url = AppUtils.concat("https://", url);
                    } else if (URLUtil.isValidUrl("http://" + url)) {
                        url = AppUtils.concat("http://", url);
                    } else {
                        url = "";
                    }
                }
                // Input that is already a valid URL reaches openUrl unchanged.
                activity.openUrl(url);
            }
        } else if (code == 3) {
            activity.openUrl("https://m.baidu.com/");
        } else if (code == 4) {
            activity.openUrl("https://www.toutiao.com/");
        } else if (code == 5) {
            activity.openUrl("https://www.zhihu.com/");
        } else if (code == 6) {
            activity.openUrl("https://news.cctv.com/");
        }
    }
}

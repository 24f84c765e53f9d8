/*
 * Click handler for a LoginActivity link that opens WebViewActivity with value 1, the same value
 * MineFragmentObserver passes for its privacy-policy item.
 */
package app.mine.action;

import android.view.View;

import com.dravozo.jiami.ui.WebViewActivity;
import com.dravozo.jiami.ui.mine.LoginActivity;

// 隐私政策点击监听器
public final class LoginPrivacyPolicyClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginPrivacyPolicyClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 启动WebView
        WebViewActivity.start(activity, 1);
    }
}

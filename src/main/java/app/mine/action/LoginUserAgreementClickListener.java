/*
 * Click handler for a LoginActivity link that opens WebViewActivity with value 0, the same value
 * MineFragmentObserver passes for its user-agreement item.
 */
package app.mine.action;

import android.view.View;

import com.dravozo.jiami.ui.WebViewActivity;
import com.dravozo.jiami.ui.mine.LoginActivity;

// 用户协议点击监听器
public final class LoginUserAgreementClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginUserAgreementClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 启动WebView
        WebViewActivity.start(activity, 0);
    }
}

/*
 * Login entry screen. onCreate wires back, checkbox, wechat, to-account and both agreement links
 * to listeners, then registers with the default EventBus until onDestroy. An EB_WxLoginCode event
 * is passed to AppUtils.wxLogin. On success MyApplication.onLogin runs and user info is fetched
 * with LoginCallback, with no success toast, unlike LoginAccountActivity. On failure a toast shows
 * the code and message.
 */
package com.dravozo.jiami.ui.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.bean.EB_WxLoginCode;
import com.dravozo.jiami.databinding.ActivityLoginBinding;

import net.ResultListener;
import app.mine.action.LoginBackListener;
import app.mine.action.LoginCallback;
import app.mine.action.LoginCheckToggleListener;
import app.mine.action.LoginPrivacyPolicyClickListener;
import app.mine.action.LoginToAccountListener;
import app.mine.action.LoginUserAgreementClickListener;
import app.mine.action.LoginWechatListener;
import app.util.helper.AdReportUtils;
import common.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends AppCompatActivity {
    public ActivityLoginBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdReportUtils.hideSystemBars(this);
        this.binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.binding.backButton.setOnClickListener(new LoginBackListener(this));
        this.binding.checkToggle.setOnClickListener(new LoginCheckToggleListener(this));
        this.binding.wechatButton.setOnClickListener(new LoginWechatListener(this));
        this.binding.toAccountButton.setOnClickListener(new LoginToAccountListener(this));
        this.binding.userAgreementText.setOnClickListener(new LoginUserAgreementClickListener(this));
        this.binding.privacyPolicyText.setOnClickListener(new LoginPrivacyPolicyClickListener(this));
        // The guard avoids the exception EventBus throws when one instance registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginWxEvent(EB_WxLoginCode wxLoginCode) {
        AppUtils.wxLogin(wxLoginCode.code, new ResultListener() {
            @Override
            public void onSuccess(Object obj) {
                // Application login state is updated before the user-info request. Showing the
                // outcome is left to LoginCallback.
                MyApplication.onLogin();
                AppUtils.fetchUserInfo(new LoginCallback(LoginActivity.this));
            }

            @Override
            public void onError(String code, String msg, String content) {
                AppUtils.showToast(LoginActivity.this, "登录失败(" + code + "): " + msg);
            }
        });
    }
}

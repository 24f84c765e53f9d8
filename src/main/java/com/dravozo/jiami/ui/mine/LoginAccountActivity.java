/*
 * Account login screen. onCreate wires the back, checkbox, submit and wechat buttons and both
 * agreement links to listeners, then registers with the default EventBus until onDestroy. When an
 * EB_WxLoginCode event arrives, its code is passed to AppUtils.wxLogin. On success the screen
 * shows a toast, runs MyApplication.onLogin and fetches user info with LoginSuccessCallback. On
 * failure a toast shows the error code and message.
 */
package com.dravozo.jiami.ui.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.bean.EB_WxLoginCode;
import com.dravozo.jiami.databinding.ActivityLoginAccountBinding;

import net.ResultListener;
import app.mine.action.LoginAccountBackListener;
import app.mine.action.LoginAccountCheckToggleListener;
import app.mine.action.LoginAccountSubmitListener;
import app.mine.action.LoginAccountWechatListener;
import app.mine.action.LoginSuccessCallback;
import app.mine.action.LoginAccountPrivacyPolicyClickListener;
import app.mine.action.LoginAccountUserAgreementClickListener;
import app.util.helper.AdReportUtils;
import common.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class LoginAccountActivity extends AppCompatActivity {
    public ActivityLoginAccountBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdReportUtils.hideSystemBars(this);
        this.binding = ActivityLoginAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.binding.backButton.setOnClickListener(new LoginAccountBackListener(this));
        this.binding.checkToggle.setOnClickListener(new LoginAccountCheckToggleListener(this));
        this.binding.submitButton.setOnClickListener(new LoginAccountSubmitListener(this));
        this.binding.wechatButton.setOnClickListener(new LoginAccountWechatListener(this));
        this.binding.userAgreementText.setOnClickListener(new LoginAccountUserAgreementClickListener(this));
        this.binding.privacyPolicyText.setOnClickListener(new LoginAccountPrivacyPolicyClickListener(this));
        // EventBus throws if the same subscriber registers twice, so the isRegistered guard makes
        // this call safe to repeat on the same instance.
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

    /**
     * ThreadMode.MAIN delivers this event on the main thread, whatever thread posted it. Every
     * registered subscriber of EB_WxLoginCode receives the same event, so while LoginActivity is
     * also registered, one posted code reaches both handlers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginWxEvent(EB_WxLoginCode wxLoginCode) {
        AppUtils.wxLogin(wxLoginCode.code, new ResultListener() {
            @Override
            public void onSuccess(Object obj) {
                AppUtils.showToast(LoginAccountActivity.this, "登录成功");
                // onLogin runs before fetchUserInfo, so application login state is updated before
                // the user-info request starts. The content argument of onError is not used here.
                MyApplication.onLogin();
                AppUtils.fetchUserInfo(new LoginSuccessCallback(LoginAccountActivity.this));
            }

            @Override
            public void onError(String code, String msg, String content) {
                AppUtils.showToast(LoginAccountActivity.this, "登录失败(" + code + "): " + msg);
            }
        });
    }
}

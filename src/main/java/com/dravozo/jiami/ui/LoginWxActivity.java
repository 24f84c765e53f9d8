/*
 * Shows the wx login screen and wires its views to click handlers from app.callbacks. It then
 * waits for an authorization code posted on EventBus as EB_WxLoginCode and passes it to
 * AppUtils.wxLogin with a LoginWxCallback. Registering in onCreate and unregistering in onDestroy
 * bound the window in which a code can arrive.
 */
package com.dravozo.jiami.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dravozo.jiami.R;
import com.dravozo.jiami.bean.EB_WxLoginCode;
import com.dravozo.jiami.databinding.ActivityLoginWxBinding;

import app.callbacks.LoginAccountClickListener;
import app.callbacks.LoginWxAgreeToggle;
import app.callbacks.LoginWxBackClick;
import app.callbacks.LoginWxCallback;
import app.callbacks.LoginWxPrivacyPolicyClickListener;
import app.callbacks.LoginWxUserAgreementClickListener;
import app.callbacks.WxLoginClickListener;
import common.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信登录页面
 */
public class LoginWxActivity extends AppCompatActivity {
    public ActivityLoginWxBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws under a transparent status bar with the action bar hidden, as the splash screen
        // does.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Data binding inflates the layout, and every view used below is reached through binding.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_login_wx);
        // Must stay paired with the unregister in onDestroy, or EventBus keeps holding the
        // destroyed activity.
        EventBus.getDefault().register(this);
        binding.backView.setOnClickListener(new LoginWxBackClick(this));
        binding.wxLoginView.setOnClickListener(new WxLoginClickListener(this));
        binding.openZeroView.setOnClickListener(new LoginWxUserAgreementClickListener(this));
        binding.openOneView.setOnClickListener(new LoginWxPrivacyPolicyClickListener(this));
        binding.agreeView.setOnClickListener(new LoginWxAgreeToggle(this));
        binding.accountLoginView.setOnClickListener(new LoginAccountClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. A code posted while this activity is not registered does not
     * reach it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_WxLoginCode event) {
        System.out.println("得到微信授权code" + event.code);
        // The code goes on as received; the outcome is handled in LoginWxCallback, not here.
        AppUtils.wxLogin(event.code, new LoginWxCallback(this));
    }
}

/*
 * Shows a settings screen with a fixed version label and the current user's phone number, and sets
 * pairs of radio buttons from the stored app config. onCreate reads the config once from
 * ConfigStore and passes that same object to the save listener. The static logout helper clears
 * order and user service state and the saved token, then starts a visitor login. Back, logout and
 * account-cancel taps each go to a listener built with this activity.
 */
package com.dravozo.jiami.ui.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.bean.MyAppServerConfigInfo;
import com.dravozo.jiami.databinding.ActivityAboutUsBinding;

import api.OrderService;
import api.UserService;
import app.dialog.TipDialogHelper;
import app.mine.action.AboutUsBackClickListener;
import app.mine.action.AboutUsCancelAccountClickListener;
import app.mine.action.AboutUsLogoutClickListener;
import app.mine.action.AboutUsSaveClickListener;
import app.mine.action.AboutUsVisitorLoginCallback;
import app.util.helper.AdReportUtils;
import app.util.helper.ConfigStore;
import common.util.AppUtils;

public class AboutUsActivity extends AppCompatActivity {
    public ActivityAboutUsBinding binding;
    /**
     * Created with the activity when the object is constructed, before onCreate runs.
     */
    public final TipDialogHelper tipDialogHelper = new TipDialogHelper(this);

    /**
     * The order matters: service state and the token are cleared before the visitor login is
     * requested, so that login starts with no token saved. Its callback is built with the passed
     * activity.
     */
    public static void logout(AboutUsActivity aboutUsActivity) {
        OrderService.instance.reset();
        UserService.instance.reset();
        ConfigStore.saveToken(aboutUsActivity, null);
        AppUtils.visitorLogin(new AboutUsVisitorLoginCallback(aboutUsActivity));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdReportUtils.hideSystemBars(this);
        this.binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.binding.aboutVersionText.setText("版本号：1.0.0");
        this.binding.aboutPhoneText.setText("一键登录获取到本机手机号：" + MyApplication.getUserInfo().getPhoneNo());
        MyAppServerConfigInfo appConfig = ConfigStore.getAppConfig(this);
        // Each on/off flag maps 0 to its Off radio and any other value to On. For example,
        // getInsertScreenAd() of 2 checks the On radio.
        if (appConfig.getSignMemStatus().intValue() == 0) {
            this.binding.aboutSignMemOffRadio.setChecked(true);
        } else {
            this.binding.aboutSignMemOnRadio.setChecked(true);
        }
        if (appConfig.getInsertScreenAd() == 0) {
            this.binding.aboutInsertAdOffRadio.setChecked(true);
        } else {
            this.binding.aboutInsertAdOnRadio.setChecked(true);
        }
        if (appConfig.getInfoStreamAd() == 0) {
            this.binding.aboutInfoStreamOffRadio.setChecked(true);
        } else {
            this.binding.aboutInfoStreamOnRadio.setChecked(true);
        }
        if (appConfig.getOpenScreenAd() == 0) {
            this.binding.aboutOpenScreenAdOffRadio.setChecked(true);
        } else {
            this.binding.aboutOpenScreenAdOnRadio.setChecked(true);
        }
        // Splash status has three cases: 0 checks Off, 1 checks One, and any other value, such as
        // 2 or -1, checks Two.
        if (appConfig.getSplashStatus() == 0) {
            this.binding.aboutSplashOffRadio.setChecked(true);
        } else if (1 == appConfig.getSplashStatus()) {
            this.binding.aboutSplashOneRadio.setChecked(true);
        } else {
            this.binding.aboutSplashTwoRadio.setChecked(true);
        }
        // Unlike the other flags, this one tests for exactly 1. A value of 1 checks Yes, while 0
        // or any other number checks No.
        if (appConfig.getValue() == 1) {
            this.binding.aboutValueYesRadio.setChecked(true);
        } else {
            this.binding.aboutValueNoRadio.setChecked(true);
        }
        if (appConfig.getProvinceStatus() == 0) {
            this.binding.aboutProvinceOffRadio.setChecked(true);
        } else {
            this.binding.aboutProvinceOnRadio.setChecked(true);
        }
        // The save listener receives the same config instance read above, not a fresh read.
        this.binding.aboutSaveButton.setOnClickListener(new AboutUsSaveClickListener(this, appConfig));
        this.binding.aboutBackButton.setOnClickListener(new AboutUsBackClickListener(this));
        this.binding.aboutLogoutButton.setOnClickListener(new AboutUsLogoutClickListener(this));
        this.binding.aboutCancelAccountButton.setOnClickListener(new AboutUsCancelAccountClickListener(this));
    }
}

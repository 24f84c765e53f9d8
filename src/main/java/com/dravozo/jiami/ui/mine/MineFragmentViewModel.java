/*
 * Holds state for the profile tab. selectedEntry carries the integer code of the tapped entry and
 * is observed by MineFragment. personalizedRecommend mirrors the stored recommendation setting.
 * Each BindingCommand wraps a callback built with this view model, so all taps funnel through the
 * shared LiveData fields here.
 */
package com.dravozo.jiami.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

import app.mine.action.MineRecordCallback;
import app.mine.action.MineRecordSettingCallback;
import app.mine.action.MineVipCallback;
import app.mine.action.MinePersonalizedRecommendCallback;
import app.mine.action.MineSettingCallback;
import app.mine.action.MineSuggestionCallback;
import app.mine.action.MinePrivacyPolicyCallback;
import app.mine.action.MineUserAgreementCallback;
import app.mine.action.MineAboutUsCallback;
import app.mine.action.MineInfoSafeSettingCallback;
import app.mine.action.MineCheckUpdateCallback;
import app.mine.action.MineContactUsCallback;
import app.toolkit.mvvm.binding.command.BindingCommand;

public class MineFragmentViewModel extends BaseViewModel {
    /**
     * Starts with no value, so an observer is not called until a first code is posted. Posting the
     * same code twice still notifies observers each time, because LiveData does not skip equal
     * values.
     */
    public MutableLiveData<Integer> selectedEntry = new MutableLiveData<>();
    /**
     * State of the personalised-recommendation switch; it starts true, as the stored "gxh" flag that
     * initView reads also defaults to 1.
     */
    public MutableLiveData<Boolean> personalizedRecommend = new MutableLiveData<>(Boolean.TRUE);
    // The header posts code 1 (login, or settings once logged in), the VIP entry 2, and each menu
    // row the code under which MineFragmentObserver opens its screen.
    public BindingCommand<?> headerClick = new BindingCommand<>(new MineSettingCallback(this));
    public BindingCommand<?> avatarClick = new BindingCommand<>(new MineVipCallback(this));
    public BindingCommand<?> suggestionClick = new BindingCommand<>(new MineSuggestionCallback(this));
    public BindingCommand<?> privacyPolicyClick = new BindingCommand<>(new MinePrivacyPolicyCallback(this));
    public BindingCommand<?> userAgreementClick = new BindingCommand<>(new MineUserAgreementCallback(this));
    public BindingCommand<?> aboutUsClick = new BindingCommand<>(new MineAboutUsCallback(this));
    public BindingCommand<?> infoSafeClick = new BindingCommand<>(new MineInfoSafeSettingCallback(this));
    public BindingCommand<?> checkUpdateClick = new BindingCommand<>(new MineCheckUpdateCallback(this));
    public BindingCommand<?> contactUsClick = new BindingCommand<>(new MineContactUsCallback(this));
    public BindingCommand<?> personalizedRecommendClick = new BindingCommand<>(new MinePersonalizedRecommendCallback(this));
    public BindingCommand<?> recordClick = new BindingCommand<>(new MineRecordCallback(this));
    public BindingCommand<?> recordSettingClick = new BindingCommand<>(new MineRecordSettingCallback(this));

    public MineFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * LiveData.setValue must run on the main thread. initView calls this during view setup, which
     * runs on that thread.
     */
    public void setPersonalizedRecommend(boolean enabled) {
        this.personalizedRecommend.setValue(enabled);
    }
}

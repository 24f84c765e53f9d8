package com.dravozo.jiami.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

import app.mine.action.MineSetValue11;
import app.mine.action.MineSetValue12;
import app.mine.action.MineSetValue2;
import app.mine.action.MineState10Callback;
import app.mine.action.MineState1Callback;
import app.mine.action.MineState3Callback;
import app.mine.action.MineState4Callback;
import app.mine.action.MineState5Callback;
import app.mine.action.MineState6Callback;
import app.mine.action.MineState7Callback;
import app.mine.action.MineState8Callback;
import app.mine.action.MineState9Callback;
import app.toolkit.mvvm.binding.command.BindingCommand;

/**
 * Holds the tab's live state and one command per menu entry, each bound from the layout.
 */
public class MineFragmentViewModel extends BaseViewModel {
    /**
     * Observed by the fragment; it starts with no value until something posts one.
     */
    public MutableLiveData<Integer> selectedEntry = new MutableLiveData<>();
    /**
     * State of the personalised-recommendation switch; it starts true, as the stored "gxh" flag that
     * initView reads also defaults to 1.
     */
    public MutableLiveData<Boolean> personalizedRecommend = new MutableLiveData<>(Boolean.TRUE);
    // The header posts code 1 (login, or settings once logged in), the VIP entry 2, and each menu
    // row the code under which MineFragmentObserver opens its screen.
    public BindingCommand<?> headerClick = new BindingCommand<>(new MineState1Callback(this));
    public BindingCommand<?> avatarClick = new BindingCommand<>(new MineSetValue2(this));
    public BindingCommand<?> suggestionClick = new BindingCommand<>(new MineState3Callback(this));
    public BindingCommand<?> privacyPolicyClick = new BindingCommand<>(new MineState4Callback(this));
    public BindingCommand<?> userAgreementClick = new BindingCommand<>(new MineState5Callback(this));
    public BindingCommand<?> aboutUsClick = new BindingCommand<>(new MineState6Callback(this));
    public BindingCommand<?> infoSafeClick = new BindingCommand<>(new MineState7Callback(this));
    public BindingCommand<?> checkUpdateClick = new BindingCommand<>(new MineState8Callback(this));
    public BindingCommand<?> contactUsClick = new BindingCommand<>(new MineState9Callback(this));
    public BindingCommand<?> personalizedRecommendClick = new BindingCommand<>(new MineState10Callback(this));
    public BindingCommand<?> recordClick = new BindingCommand<>(new MineSetValue11(this));
    public BindingCommand<?> recordSettingClick = new BindingCommand<>(new MineSetValue12(this));

    public MineFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void setPersonalizedRecommend(boolean enabled) {
        // setValue must run on the main thread; initView calls it from there.
        this.personalizedRecommend.setValue(enabled);
    }
}

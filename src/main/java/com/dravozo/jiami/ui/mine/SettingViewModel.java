package com.dravozo.jiami.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

import app.toolkit.mvvm.binding.command.BindingCommand;

/**
 * Settings view model; its only state is the back tap, which SettingActivity closes on.
 */
public class SettingViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> backEvent = new MutableLiveData<>();
    public BindingCommand<?> backCommand = new BindingCommand<>(() -> backEvent.setValue(true));

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }
}

package com.dravozo.jiami.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

import app.callbacks.home.HomeStateFourCallback;
import app.callbacks.home.HomeStateOneCallback;
import app.callbacks.home.HomeStateThreeCallback;
import app.callbacks.home.HomeStateTwoCallback;

import app.toolkit.mvvm.binding.command.BindingCommand;

/**
 * selectedMenu is observed by HomeFragment through HomeMenuObserver. Each command wraps one
 * callback that is bound to this view model.
 */
public class HomeFragmentViewModel extends BaseViewModel {
    public MutableLiveData<Integer> selectedMenu = new MutableLiveData<>();
    public BindingCommand<?> videoListTask = new BindingCommand<>(new HomeStateOneCallback(this));
    public BindingCommand<?> imageListTask = new BindingCommand<>(new HomeStateTwoCallback(this));
    public BindingCommand<?> searchTask = new BindingCommand<>(new HomeStateFourCallback(this));
    public BindingCommand<?> passwordSettingTask = new BindingCommand<>(new HomeStateThreeCallback(this));

    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}

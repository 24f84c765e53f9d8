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
 * countLiveData is observed by HomeFragment through HomeMenuObserver. Each command wraps one
 * callback that is bound to this view model.
 */
public class HomeFragmentViewModel extends BaseViewModel {
    public MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    public BindingCommand<?> loadDataTask = new BindingCommand<>(new HomeStateOneCallback(this));
    public BindingCommand<?> stateTwoTask = new BindingCommand<>(new HomeStateTwoCallback(this));
    public BindingCommand<?> stateFourTask = new BindingCommand<>(new HomeStateFourCallback(this));
    public BindingCommand<?> stateThreeTask = new BindingCommand<>(new HomeStateThreeCallback(this));

    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}

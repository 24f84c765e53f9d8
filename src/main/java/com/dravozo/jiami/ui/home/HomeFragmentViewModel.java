package com.dravozo.jiami.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

import app.callbacks.home.HomeStateFourCallback;
import app.callbacks.home.HomeStateOneCallback;
import app.callbacks.home.HomeStateThreeCallback;
import app.callbacks.home.HomeStateTwoCallback;

import lib.mvvm.binding.command.core.Command;

/**
 * countLiveData is observed by HomeFragment through HomeMenuObserver. Each command wraps one
 * callback that is bound to this view model.
 */
public class HomeFragmentViewModel extends BaseViewModel {
    public MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    public Command<?> loadDataTask = new Command<>(new HomeStateOneCallback(this));
    public Command<?> stateTwoTask = new Command<>(new HomeStateTwoCallback(this));
    public Command<?> stateFourTask = new Command<>(new HomeStateFourCallback(this));
    public Command<?> stateThreeTask = new Command<>(new HomeStateThreeCallback(this));

    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}

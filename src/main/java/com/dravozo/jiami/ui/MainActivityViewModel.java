package com.dravozo.jiami.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

import common.mvvm.base.binding.command.Command;
import app.callbacks.MainStateZeroCall;
import app.callbacks.MainStateOneCall;
import app.callbacks.MainStateTwoCall;

public class MainActivityViewModel extends BaseViewModel {

    // 当前选中的
    public MutableLiveData<Integer> selectedTab = new MutableLiveData<>(0);

    /**
     * Each command is bound to this view model through its own callback.
     */
    public Command<?> homeAction = new Command<>(new MainStateZeroCall(MainActivityViewModel.this));
    public Command<?> mineAction = new Command<>(new MainStateOneCall(MainActivityViewModel.this));
    public Command<?> newsAction = new Command<>(new MainStateTwoCall(MainActivityViewModel.this));

    public MainActivityViewModel(@NonNull Application application) {
        super(application);
    }
}

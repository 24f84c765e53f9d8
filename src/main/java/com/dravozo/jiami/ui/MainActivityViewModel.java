/*
 * Holds the selected tab index that MainActivity observes, starting at 0 so the home tab shows
 * first. It also exposes three binding commands for the home, mine and news tab views, each built
 * around a callback object that is handed this view model.
 */
package com.dravozo.jiami.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

import app.toolkit.mvvm.binding.command.BindingCommand;
import app.callbacks.MainHomeTabCall;
import app.callbacks.MainMineTabCall;
import app.callbacks.MainNewsTabCall;

public class MainActivityViewModel extends BaseViewModel {

    // 当前选中的
    public MutableLiveData<Integer> selectedTab = new MutableLiveData<>(0);

    public BindingCommand<?> homeAction = new BindingCommand<>(new MainHomeTabCall(MainActivityViewModel.this));
    public BindingCommand<?> mineAction = new BindingCommand<>(new MainMineTabCall(MainActivityViewModel.this));
    public BindingCommand<?> newsAction = new BindingCommand<>(new MainNewsTabCall(MainActivityViewModel.this));

    public MainActivityViewModel(@NonNull Application application) {
        super(application);
    }
}

/*
 * View model for the home tab. It holds the selected menu as LiveData and four binding commands
 * the layout can invoke. All four commands are built during field initialization, so they exist
 * before the constructor body runs, and each callback can reach selectedMenu through the view
 * model it receives.
 */
package com.dravozo.jiami.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

import app.callbacks.home.HomeSearchMenuCallback;
import app.callbacks.home.HomeVideoMenuCallback;
import app.callbacks.home.HomePasswordMenuCallback;
import app.callbacks.home.HomeImageMenuCallback;

import app.toolkit.mvvm.binding.command.BindingCommand;

/**
 * selectedMenu is observed by HomeFragment through HomeMenuObserver. Each command wraps one
 * callback that is bound to this view model.
 */
public class HomeFragmentViewModel extends BaseViewModel {
    /**
     * Holds no value until something sets it, so HomeMenuObserver is first called only after a
     * menu is chosen.
     */
    public MutableLiveData<Integer> selectedMenu = new MutableLiveData<>();
    /**
     * Video-list command; its callback gets this view model.
     */
    public BindingCommand<?> videoListCommand = new BindingCommand<>(new HomeVideoMenuCallback(this));
    public BindingCommand<?> imageListCommand = new BindingCommand<>(new HomeImageMenuCallback(this));
    /**
     * Search command, built the same way as the others.
     */
    public BindingCommand<?> searchCommand = new BindingCommand<>(new HomeSearchMenuCallback(this));
    public BindingCommand<?> passwordSettingCommand = new BindingCommand<>(new HomePasswordMenuCallback(this));

    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}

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
    public MutableLiveData<Integer> indexLive = new MutableLiveData<>();
    /**
     * Starts true so the VIP entry shows before initView reads the stored flag, which also
     * defaults to 1.
     */
    public MutableLiveData<Boolean> showVipEntry = new MutableLiveData<>(Boolean.TRUE);
    // The header posts code 1 (login, or settings once logged in), the VIP entry 2, and each menu
    // row the code under which MineFragmentObserver opens its screen.
    public BindingCommand<?> headerClick = new BindingCommand<>(new MineState1Callback(this));
    public BindingCommand<?> avatarClick = new BindingCommand<>(new MineSetValue2(this));
    public BindingCommand<?> menuItemOneClick = new BindingCommand<>(new MineState3Callback(this));
    public BindingCommand<?> menuItemThreeClick = new BindingCommand<>(new MineState4Callback(this));
    public BindingCommand<?> menuItemFourClick = new BindingCommand<>(new MineState5Callback(this));
    public BindingCommand<?> menuItemFiveClick = new BindingCommand<>(new MineState6Callback(this));
    public BindingCommand<?> menuItemSixClick = new BindingCommand<>(new MineState7Callback(this));
    public BindingCommand<?> menuItemSevenClick = new BindingCommand<>(new MineState8Callback(this));
    public BindingCommand<?> menuItemEightClick = new BindingCommand<>(new MineState9Callback(this));
    public BindingCommand<?> menuItemTwoClick = new BindingCommand<>(new MineState10Callback(this));
    public BindingCommand<?> menuItemNineClick = new BindingCommand<>(new MineSetValue11(this));
    public BindingCommand<?> menuItemTenClick = new BindingCommand<>(new MineSetValue12(this));

    public MineFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void setShowVipEntry(boolean showEntry) {
        // setValue must run on the main thread; initView calls it from there.
        this.showVipEntry.setValue(showEntry);
    }
}

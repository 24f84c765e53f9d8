package com.dravozo.jiami.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

import app.client.core.ui.mine.MineAboutUsAction;
import app.client.core.ui.mine.MineAgreementAction;
import app.client.core.ui.mine.MineCancelAccountAction;
import app.client.core.ui.mine.MineContactUsAction;
import app.client.core.ui.mine.MineLoginAction;
import app.client.core.ui.mine.MineLogoutAction;
import app.client.core.ui.mine.MinePrivacyAction;
import app.client.core.ui.mine.MineSettingAction;
import app.client.core.ui.mine.MineShareAction;
import app.client.core.ui.mine.MineSuggestionAction;
import app.client.core.ui.mine.MineUpdateAction;
import app.client.core.ui.mine.MineVipAction;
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
    public BindingCommand<?> loginCommand = new BindingCommand<>(new MineLoginAction(this));
    public BindingCommand<?> vipCommand = new BindingCommand<>(new MineVipAction(this));
    public BindingCommand<?> settingCommand = new BindingCommand<>(new MineSettingAction(this));
    public BindingCommand<?> aboutUsCommand = new BindingCommand<>(new MineAboutUsAction(this));
    public BindingCommand<?> contactUsCommand = new BindingCommand<>(new MineContactUsAction(this));
    public BindingCommand<?> suggestionCommand = new BindingCommand<>(new MineSuggestionAction(this));
    public BindingCommand<?> privacyCommand = new BindingCommand<>(new MinePrivacyAction(this));
    public BindingCommand<?> agreementCommand = new BindingCommand<>(new MineAgreementAction(this));
    public BindingCommand<?> shareCommand = new BindingCommand<>(new MineShareAction(this));
    public BindingCommand<?> updateCommand = new BindingCommand<>(new MineUpdateAction(this));
    public BindingCommand<?> logoutCommand = new BindingCommand<>(new MineLogoutAction(this));
    public BindingCommand<?> cancelAccountCommand = new BindingCommand<>(new MineCancelAccountAction(this));

    public MineFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void setShowVipEntry(boolean showEntry) {
        // setValue must run on the main thread; initView calls it from there.
        this.showVipEntry.setValue(showEntry);
    }
}

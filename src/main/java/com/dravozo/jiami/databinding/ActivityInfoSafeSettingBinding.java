package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.ui.mine.InfoSafeViewModel;

/**
 * Base binding for the information-safety layout. It keeps the container under the status bar;
 * the back button and the three entry rows are bound to the view model's commands.
 */
public abstract class ActivityInfoSafeSettingBinding extends ViewDataBinding {

    /**
     * The only view in this layout with an id. The four clickable text views are reached only
     * through the subclass.
     */
    @NonNull
    public final LinearLayout infoSafeContainer;

    /**
     * Set through setVariable with BR.infoSafeViewModel. The subclass reads its four commands from
     * it.
     */
    @Bindable
    public InfoSafeViewModel viewModel;

    public ActivityInfoSafeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout infoSafeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoSafeContainer = infoSafeContainer;
    }
}

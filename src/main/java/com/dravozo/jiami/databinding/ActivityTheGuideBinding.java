package com.dravozo.jiami.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dravozo.jiami.ui.TheGuideViewModel;

/**
 * Base binding for the onboarding pager layout (activity_the_guide). It keeps the pager; the view
 * model is only held, no view reads it.
 */
public abstract class ActivityTheGuideBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * setVariable stores it for BR.guideViewModel. Nothing reads it during a pass.
     */
    @Bindable
    public TheGuideViewModel viewModel;

    /**
     * The Impl passes 0 for localFieldCount because it observes nothing.
     */
    public ActivityTheGuideBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }
}

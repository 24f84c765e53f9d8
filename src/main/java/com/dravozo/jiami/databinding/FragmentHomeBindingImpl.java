/*
 * Wires the four home menu TextViews to click commands from HomeFragmentViewModel. setVariable
 * stores the view model and sets dirty bit 0; invalidateAll sets bit 1; both then request a
 * rebind. executeBindings takes and clears the flags under the lock. If either bit was set, it
 * passes the view model's four commands (or nulls, when there is no view model) to
 * ViewAdapter.onClickCommand.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.BR;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.home.HomeFragmentViewModel;

import app.toolkit.mvvm.binding.command.BindingCommand;
import lib.widget.view.binding.adapter.ViewAdapter;

/**
 * Binds the four home menu entries to the commands of HomeFragmentViewModel. It observes no
 * fields, so the local field count is 0 and onFieldChange returns false.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slots 5 to 7 are found by id. Slots 0 to 4 hold the root and the four menu entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_title, 5);
        sViewsWithIds.put(R.id.list_view, 6);
        sViewsWithIds.put(R.id.fl_container, 7);
    }

    // Bit 0: view model, bit 1: full rebind.
    public long dirtyFlags;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the four menu entries at 1 to 4, and the three id-mapped
        // views at 5 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to arguments as follows: 7 container, 5 title, 2 image, 6 list, 3 password, 4
        // search, 1 video. Changing the layout's slot order means changing these indexes together.
        super(bindingComponent, root, 0, (FrameLayout) bindings[7], (TextView) bindings[5], (TextView) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        // All bits set until invalidateAll, at the end of this constructor, replaces them with 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The menu entries were matched by their tags during mapping; once they are held in
        // fields, the tags are cleared.
        this.videoButton.setTag(null);
        this.imageButton.setTag(null);
        this.passwordButton.setTag(null);
        this.homeSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirty;
        BindingCommand videoListCommand;
        BindingCommand imageListCommand;
        BindingCommand passwordSettingCommand;
        BindingCommand searchCommand;
        synchronized (this) {
            // Copying and resetting under the lock means a setVariable arriving during the binding
            // pass sets a fresh bit and causes another pass, instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeFragmentViewModel homeFragmentViewModel = this.viewModel;
        // Without a view model, all four commands are passed as null.
        if ((dirty & 3) == 0 || homeFragmentViewModel == null) {
            videoListCommand = null;
            imageListCommand = null;
            passwordSettingCommand = null;
            searchCommand = null;
        } else {
            videoListCommand = homeFragmentViewModel.videoListCommand;
            imageListCommand = homeFragmentViewModel.imageListCommand;
            passwordSettingCommand = homeFragmentViewModel.passwordSettingCommand;
            searchCommand = homeFragmentViewModel.searchCommand;
        }
        // After setVariable or invalidateAll, dirty is 1, 2 or 3. For example, 1 & 3 = 1, so the
        // commands are rebound. With no change, dirty is 0 and the click listeners are left as
        // they are.
        if ((dirty & 3) != 0) {
            ViewAdapter.onClickCommand(this.videoButton, videoListCommand, false);
            ViewAdapter.onClickCommand(this.imageButton, imageListCommand, false);
            ViewAdapter.onClickCommand(this.passwordButton, passwordSettingCommand, false);
            ViewAdapter.onClickCommand(this.homeSearch, searchCommand, false);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, telling the caller that this layout does not take
        // it.
        if (BR.homeFragmentViewModel != variableId) {
            return false;
        }
        this.viewModel = (HomeFragmentViewModel) variable;
        synchronized (this) {
            // OR keeps a full-rebind bit that is already pending; for example, 2 | 1 gives 3.
            this.dirtyFlags |= 1;
        }
        // Lets observers of this binding's bindable viewModel property know it changed.
        notifyPropertyChanged(BR.homeFragmentViewModel);
        super.requestRebind();
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so no field change can dirty this binding.
        return false;
    }
}

/*
 * Wires the web view model's windowsCommand and backCommand to the two buttons and keeps
 * references to the rest of the layout. setVariable sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, reads
 * both commands together and attaches them. With a null view model both buttons receive null
 * commands, and nothing inside the view model is observed.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravozo.jiami.BR;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.WebFragmentViewModel;

import lib.widget.view.binding.adapter.ViewAdapter;
import app.toolkit.mvvm.binding.command.BindingCommand;

public class FragmentThewebBindingImpl extends FragmentThewebBinding  {

    /**
     * Slots 3 to 6 are filled by id. Slots 0 to 2 are the root and the two buttons found by their
     * binding tags, which gives the 7 slots passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_url, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentThewebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentThewebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
        );
        // Only the root and the two buttons have their tags cleared.
        this.windowsButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.webViewModel is accepted. Other ids return false and set no bit.
            if (BR.webViewModel == variableId) {
                this.viewModel = (WebFragmentViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(BR.webViewModel);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both commands are read through this one local, so they come from the same view model
        // even if setVariable runs during the pass.
        WebFragmentViewModel viewModel = this.viewModel;
        BindingCommand<Object> viewModelWindowsCommand = null;
        BindingCommand<Object> viewModelBackCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.windowsCommand
                    viewModelWindowsCommand = viewModel.windowsCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
        }
        // This uses the same 0x3 mask as the read above, so the commands attached are always the
        // ones read in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.windowsButton, viewModelWindowsCommand, false);
            ViewAdapter.onClickCommand(this.backButton, viewModelBackCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Attaches the news view model's back command to the back image and otherwise only keeps
 * references to the layout's views. setVariable sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock, then reads backCommand and attaches
 * it whenever either bit is set. No observable field is tracked, so changes inside the view model
 * do not trigger a rebind.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravozo.jiami.BR;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.news.NewsViewModel;

import lib.widget.view.binding.adapter.ViewAdapter;
import app.toolkit.mvvm.binding.command.BindingCommand;

public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    /**
     * Slots 2 and 3 come from layout ids. Slot 0 is the root and slot 1 is the tagged back image,
     * which gives the 4 slots passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_url, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
        );
        this.newsBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It falls within the 0x3 mask, so the first pass
                // attaches the command.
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
            // Any other id returns false and sets no bit. A value that is not a NewsViewModel
            // fails at the cast.
            if (BR.newsViewModel == variableId) {
                this.viewModel = (NewsViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(BR.newsViewModel);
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
            // Clearing the flags here lets a setVariable made during the pass queue another
            // rebind.
            mDirtyFlags = 0;
        }
        BindingCommand<Object> viewModelBackCommand = null;
        NewsViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
        }
        // If viewModel is null, backCommand stays null and the image view gets a null command.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.newsBack, viewModelBackCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

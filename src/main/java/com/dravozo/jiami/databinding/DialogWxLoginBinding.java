package com.dravozo.jiami.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the WeChat login dialog layout, which no code shows; it holds no views.
 */
public abstract class DialogWxLoginBinding extends ViewDataBinding {

    /**
     * localFieldCount is passed through unchanged; the Impl gives 0.
     */
    public DialogWxLoginBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

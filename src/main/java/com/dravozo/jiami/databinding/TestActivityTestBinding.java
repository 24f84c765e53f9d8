/*
 * Base for a test activity binding that takes one button parameter. The constructor forwards only
 * the binding component, root and field count to the superclass.
 */
package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class TestActivityTestBinding extends ViewDataBinding {

    public TestActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button button) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Adds no state or behavior; it only passes the Application to BaseViewModel.
 */
package com.dravozo.jiami.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class AddFileViewModel extends BaseViewModel {

    public AddFileViewModel(@NonNull Application application) {
        super(application);
    }

}

/*
 * Empty view model for the file screen, obtained by FileActivity and bound as its layout variable.
 */
package com.dravozo.jiami.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class FileViewModel extends BaseViewModel {
    public FileViewModel(@NonNull Application application) {
        super(application);
    }
}

package com.svkj.basemvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Base of every screen's view model; it carries the application so view models can reach app
 * resources without holding an activity.
 */
public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(@NonNull Application application) {
        // The Application outlives every screen, so holding it keeps no activity alive.
        super(application);
    }
}

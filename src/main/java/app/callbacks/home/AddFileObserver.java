package app.callbacks.home;

import com.dravozo.jiami.ui.home.AddFileActivity;

import common.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Once the loader has filled the activity's media list, the adapter is given that list; a failed
 * load is told to the user.
 */
public class AddFileObserver implements Observer<Integer> {
    public final AddFileActivity activity;

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Integer o) {

    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showToast(activity, "加载失败！");
    }

    public AddFileObserver(AddFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // The list may be null for video when no context or cursor was available.
        activity.adapter.setNewData(activity.mediaList);
    }
}

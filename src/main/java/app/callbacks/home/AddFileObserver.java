package app.callbacks.home;

import com.dravozo.jiami.ui.home.AddFileActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Only completion matters here: once the loader has filled the activity's media list, the adapter
 * is given that list.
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

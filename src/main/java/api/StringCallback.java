/*
 * Adapts ApiCallback results to a ResultListener, casting successes to String and reporting errors
 * with a null code and no content; with a null listener nothing is reported, though the cast still
 * runs.
 */
package api;

import net.ResultListener;

import dravenex.core.ApiCallback;

public class StringCallback implements ApiCallback {
    public final ResultListener listener;


    public StringCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(String message) {
        if (listener != null) {
            listener.onError(null,message, null);
        }
    }

    @Override
    public void onSuccess(Object response) {
        String data = (String) response;
        if (listener != null) {
            listener.onSuccess(data);
        }
    }


}

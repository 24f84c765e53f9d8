/*
 * Adapts ApiCallback results to a ResultListener: successes are cast to Void, so any non-null
 * response throws ClassCastException, and errors carry a null code and no content.
 */
package api;

import net.ResultListener;

import dravenex.core.ApiCallback;

public class VoidCallback implements ApiCallback {
    public final ResultListener listener;


    public VoidCallback(ResultListener listener) {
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
        Void data = (Void) response;
        if (listener != null) {
            listener.onSuccess(data);
        }
    }


}

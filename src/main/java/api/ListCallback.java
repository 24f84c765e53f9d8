/*
 * Adapts ApiCallback results to a ResultListener, casting each success response to a List before
 * passing it on; errors carry an empty code and no content.
 */
package api;

import java.util.List;

import net.ResultListener;

import dravenex.core.ApiCallback;

public class ListCallback implements ApiCallback {
    public final ResultListener listener;


    public ListCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(String message) {
        if (listener != null) {
            listener.onError("",message, null);
        }
    }

    @Override
    public void onSuccess(Object response) {
        // A non-List response throws ClassCastException here, before the listener null check, so
        // the cast fails even when no listener is set.
        List data = (List) response;
        if (listener != null) {
            listener.onSuccess(data);
        }
    }


}

/*
 * Adapts ApiCallback results to a ResultListener: errors pass the message with the fixed code
 * "400", successes pass null and drop the response, and a null listener ignores both.
 */
package api;

import net.ResultListener;

import dravenex.core.ApiCallback;

public class ErrorCodeCallback implements ApiCallback {
    public final ResultListener listener;


    public ErrorCodeCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(String message) {
        if (listener != null) {
            listener.onError("400",message, null);
        }
    }

    @Override
    public void onSuccess(Object response) {
        if (listener != null) {
            listener.onSuccess(null);
        }
    }


}

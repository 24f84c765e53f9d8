/*
 * Adapts ApiCallback results to a ResultListener, casting successes to WxLoginBean before passing
 * them on and reporting errors with an empty code and no content; a null listener skips reporting
 * but not the cast.
 */
package api;

import com.svkj.lib_dravenex.bean.WxLoginBean;

import net.ResultListener;

import dravenex.core.ApiCallback;

public class WxLoginCallback implements ApiCallback {
    public final ResultListener listener;


    public WxLoginCallback(ResultListener listener) {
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
        WxLoginBean data = (WxLoginBean) response;
        if (listener != null) {
            listener.onSuccess(data);
        }
    }


}

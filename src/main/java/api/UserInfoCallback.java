/*
 * Converts a UserBean success into UserInfo by serializing it to JSON and parsing it back, so
 * fields carry over only where their JSON names match; errors forward with an empty code.
 */
package api;

import com.svkj.lib_dravenex.bean.UserBean;
import com.dravozo.jiami.bean.UserInfo;

import common.util.AppUtils;

import net.ResultListener;

import dravenex.core.ApiCallback;

public class UserInfoCallback implements ApiCallback {
    public final ResultListener listener;


    public UserInfoCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(String message) {
        // Concatenating with an empty string turns a null message into the text "null".
        listener.onError("", "" + message, null);
    }

    @Override
    public void onSuccess(Object response) {
        UserBean data = (UserBean) response;
        System.out.println("" + AppUtils.toJson(data));
        UserInfo userInfo = AppUtils.fromJson(AppUtils.toJson(data), UserInfo.class);
        listener.onSuccess(userInfo);
    }

}

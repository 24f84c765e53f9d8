/*
 * Handles the wxLogin response. On CODE_SUCCESS with non-null content, it records the content's
 * userUuid on the shared TrackManager and then passes the WxLoginBean to the optional callback.
 * Later requests such as getMemberBuyResult therefore send the new id. Failure bodies, missing
 * bodies and transport errors each become onError with the server message, a fixed message or the
 * throwable's message.
 */
package dravenex.core;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.svkj.lib_dravenex.bean.BaseTrackResponse;
import com.svkj.lib_dravenex.bean.WxLoginBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import dravenex.core.util.Logger;

public class WxLoginCallback implements Callback<BaseTrackResponse<WxLoginBean>> {
    @Nullable
    public final ApiCallback callback;
    public final TrackManager manager;

    public WxLoginCallback(TrackManager manager, @Nullable ApiCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NonNull Call<BaseTrackResponse<WxLoginBean>> call,
                           @NonNull Response<BaseTrackResponse<WxLoginBean>> response) {
        BaseTrackResponse<WxLoginBean> result = response.body();
        Logger.log(TrackManager.TAG, "loginByWx-onResponse: " + result);
        if (result != null && result.getCode() == TrackManager.CODE_SUCCESS && result.getContent() != null) {
            // Written before the callback runs, so code in onSuccess that reads manager.userUuid
            // sees the new id. It replaces any id stored from the launch report.
            manager.setUserUuid(result.getContent().userUuid, "wxLogin");
            if (callback != null) {
                callback.onSuccess(result.getContent());
            }
        } else {
            // A failing body forwards the server's message; a missing body gets a fixed message.
            // Nothing on the manager changes in either case.
            if (result != null) {
                if (callback != null) {
                    callback.onError(result.getMessage());
                }
            } else if (callback != null) {
                callback.onError("请求失败");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<BaseTrackResponse<WxLoginBean>> call, @NonNull Throwable t) {
        // Network or conversion failure; the stored userUuid is left as it was and the message
        // passed on may be null.
        Logger.log(TrackManager.TAG, "loginByWx-onFailure: " + Log.getStackTraceString(t));
        if (callback != null) {
            callback.onError(t.getMessage());
        }
    }
}

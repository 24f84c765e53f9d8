/*
 * Turns the server's answer to a click report into a call on an optional ResultCallback. A body
 * whose code is CODE_SUCCESS becomes onSuccess. Any other body, a missing body or a transport
 * failure becomes onError. Both methods run on the main thread, because TrackManager's Retrofit
 * client posts callbacks through a main-looper Handler.
 */
package dravenex.core;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.svkj.lib_dravenex.bean.BaseTrackResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import dravenex.core.util.Logger;

public class ClickAdCallback implements Callback<BaseTrackResponse<String>> {
    /**
     * May be null. Every branch checks it before calling, so a click can be reported without
     * anyone listening for the outcome.
     */
    @Nullable
    public final TrackManager.ResultCallback callback;

    public ClickAdCallback(TrackManager manager, @Nullable TrackManager.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NonNull Call<BaseTrackResponse<String>> call,
                           @NonNull Response<BaseTrackResponse<String>> response) {

        Logger.log(TrackManager.TAG, "clickAd - onResponse: "+response.body());
        BaseTrackResponse<String> result = response.body();

        // A null body, which Retrofit gives for a non-2xx status, is reported as CODE_OTHER_ERROR
        // with a fixed message. A body with any other code passes the server's own code and
        // message through.
        if (result == null || result.getCode() != TrackManager.CODE_SUCCESS) {
            if (callback != null) {
                if (result != null) {
                    callback.onError(result.getCode(), result.getMessage());
                } else {
                    callback.onError(TrackManager.CODE_OTHER_ERROR, "请求失败！");
                }
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onFailure(@NonNull Call<BaseTrackResponse<String>> call, @NonNull Throwable t) {
        // Reached for network or conversion errors instead of onResponse; the message handed on is
        // the throwable's and may be null.
        Logger.log(TrackManager.TAG, "clickAd - onFailure: "+Log.getStackTraceString(t));
        if (callback != null) {
            callback.onError(TrackManager.CODE_OTHER_ERROR, t.getMessage());
        }
    }
}

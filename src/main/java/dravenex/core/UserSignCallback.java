/*
 * Passes the server's answer to a user sign request to an optional ApiCallback. Success needs
 * CODE_SUCCESS and a non-empty string content, which goes to onSuccess. Anything else becomes
 * onError: the server's message for a failing body, a fixed message when there is no body, or the
 * throwable's message for a transport failure.
 */
package dravenex.core;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.svkj.lib_dravenex.bean.BaseTrackResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import dravenex.core.util.Logger;

public class UserSignCallback implements Callback<BaseTrackResponse<String>> {
    @Nullable
    public final ApiCallback callback;

    public UserSignCallback(TrackManager manager, @Nullable ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NonNull Call<BaseTrackResponse<String>> call, @NonNull Response<BaseTrackResponse<String>> response) {
        BaseTrackResponse<String> result = response.body();
        Logger.log(TrackManager.TAG, "userSign-onResponse: " + result);

        // Empty or null content counts as failure even when the code is CODE_SUCCESS, and onError
        // then gets the server's message.
        if (result != null && result.getCode() == TrackManager.CODE_SUCCESS && !TextUtils.isEmpty(result.getContent())) {
            if (callback != null) {
                callback.onSuccess(result.getContent());
            }
        } else {
            if (result != null) {
                if (callback != null) {
                    // The server's message is passed as is and may be null.
                    callback.onError(result.getMessage());
                }
            } else if (callback != null) {
                callback.onError("请求失败");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<BaseTrackResponse<String>> call, @NonNull Throwable t) {
        // Reached for network or conversion errors; the message passed on may be null.
        Logger.log(TrackManager.TAG, "userSign-onFailure: " + Log.getStackTraceString(t));
        if (callback != null) {
            callback.onError(t.getMessage());
        }
    }
}

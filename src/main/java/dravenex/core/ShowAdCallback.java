package dravenex.core;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.svkj.lib_dravenex.bean.BaseTrackResponse;
import com.svkj.lib_dravenex.bean.SwitchBean;

import java.util.List;

import deviceid.ShellUtils;
import dravenex.core.util.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the showAd endpoint. With an application it is the start-up config request: the
 * switches are kept and the launch report follows, whether or not the config arrived. Without one
 * it is an ad-show report, which is only logged.
 */
public class ShowAdCallback implements Callback<BaseTrackResponse<List<SwitchBean>>> {
    public final TrackManager manager;
    @Nullable
    public final Application application;

    public ShowAdCallback(TrackManager manager, @Nullable Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onResponse(@NonNull Call<BaseTrackResponse<List<SwitchBean>>> call,
                           @NonNull Response<BaseTrackResponse<List<SwitchBean>>> response) {
        // body() is null for a non-2xx answer, which then counts as a failed config.
        BaseTrackResponse<List<SwitchBean>> result = response.body();
        Logger.log(TrackManager.TAG, "showAd - onResponse: " + result);
        // An ad-show report ends here, after logging.
        if (application == null) {
            return;
        }
        // Only a success code replaces the switches; on any other answer the previous list stays.
        if (result != null && result.getCode() == TrackManager.CODE_SUCCESS) {
            manager.switchList = result.getContent();
        } else {
            Log.e(TrackManager.TAG, "onResponse: 获取配置失败");
        }
        // This runs after switchList is assigned, so anything uploadOpen reads already sees the
        // new switches.
        manager.uploadOpen(application, ShellUtils.getOAID(application));
    }

    @Override
    public void onFailure(@NonNull Call<BaseTrackResponse<List<SwitchBean>>> call, @NonNull Throwable t) {
        Logger.log(TrackManager.TAG, "showAd - onFailure: " + Log.getStackTraceString(t));
        // A network failure also moves start-up on, so the launch report still goes out.
        if (application != null) {
            manager.uploadOpen(application, ShellUtils.getOAID(application));
        }
    }
}

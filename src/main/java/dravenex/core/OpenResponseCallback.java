/*
 * Handles the server's answer to the launch report sent by TrackManager.uploadOpen. On success it
 * stores the returned user id on the manager and parses up to three JSON strings from the content
 * into the manager's adBean and adMapBean. It then ends the init flow with finishTrack(true); a
 * failure code or a transport error ends it with finishTrack(false). Each string is parsed on its
 * own, so one malformed string is logged without blocking the others or the finish call.
 */
package dravenex.core;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.svkj.lib_dravenex.bean.AdBean;
import com.svkj.lib_dravenex.bean.AdMapBean;
import com.svkj.lib_dravenex.bean.AdMapDetailBean;
import com.svkj.lib_dravenex.bean.BaseTrackResponse;
import com.svkj.lib_dravenex.bean.OpenBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import dravenex.core.util.Logger;

public class OpenResponseCallback implements Callback<BaseTrackResponse<OpenBean>> {
    public final TrackManager manager;

    public OpenResponseCallback(TrackManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(@NonNull Call<BaseTrackResponse<OpenBean>> call,
                           @NonNull Response<BaseTrackResponse<OpenBean>> response) {
        BaseTrackResponse<OpenBean> result = response.body();
        Logger.log(TrackManager.TAG, "uploadOpen - onResponse: " + result);
        if (result != null && result.getCode() == TrackManager.CODE_SUCCESS) {
            Log.w(TrackManager.TAG, "onResponse: 启动上报成功");

            // Relies on getContent() being non-null whenever the code is CODE_SUCCESS; a null
            // content would throw here before finishTrack is reached.
            manager.setUserUuid(result.getContent().userUuid, "open");

            // An empty string, or a parse error, leaves manager.adBean with whatever value it had
            // before, since the assignment only happens after fromJson returns.
            if (!TextUtils.isEmpty(result.getContent().advAllocation)) {
                try {
                    manager.adBean = new Gson().fromJson(result.getContent().advAllocation, AdBean.class);
                } catch (Exception ex) {
                    Log.e(TrackManager.TAG, "onResponse: ", ex);
                }
                Logger.log(TrackManager.TAG, "ad bean: " + manager.adBean);
            }

            // ylhBean and ksBean become null when their string is empty or fails to parse, so the
            // AdMapBean may hold zero, one or two details.
            AdMapDetailBean ylhBean;
            if (!TextUtils.isEmpty(result.getContent().ykhAdvAllocation)) {
                try {
                    ylhBean = new Gson().fromJson(result.getContent().ykhAdvAllocation, AdMapDetailBean.class);
                } catch (Exception e) {
                    ylhBean = null;
                    Log.e(TrackManager.TAG, "parse ylh onResponse: ", e);
                }
            } else {
                ylhBean = null;
            }

            AdMapDetailBean ksBean;
            if (!TextUtils.isEmpty(result.getContent().ksAdvAllocation)) {
                try {
                    ksBean = new Gson().fromJson(result.getContent().ksAdvAllocation, AdMapDetailBean.class);
                } catch (Exception e) {
                    ksBean = null;
                    Log.e(TrackManager.TAG, "parse ks onResponse: ", e);
                }
            } else {
                ksBean = null;
            }

            // Replaced on every successful response, even when both parts are null.
            manager.adMapBean = new AdMapBean(ylhBean, ksBean);
            Logger.log(TrackManager.TAG, "ad map bean: " + manager.adMapBean);

            // Called only after all manager fields above are written, so code run from
            // InitCallback.onFinish or getAdBean sees the parsed values.
            manager.finishTrack(true);
        } else {
            Log.e(TrackManager.TAG, "onResponse: 启动上报失败");
            manager.finishTrack(false);
        }
    }

    @Override
    public void onFailure(@NonNull Call<BaseTrackResponse<OpenBean>> call,
                          @NonNull Throwable t) {
        // Transport or conversion failures still complete the init flow with false, so the app's
        // InitCallback is not left waiting.
        Logger.log(TrackManager.TAG, "onFailure: " + Log.getStackTraceString(t));
        Log.e(TrackManager.TAG, "onResponse: 启动上报失败");
        manager.finishTrack(false);
    }
}

/*
 * Central singleton of the tracking SDK. It builds the Retrofit API, gathers app and device
 * details into a shared HeadConfig, and runs the start-up flow whose outcome reaches the app's
 * InitCallback. init stores the application, channel and callback, fills the header config, then
 * sends the config request handled by ShowAdCallback. uploadOpen adds IMEI and OAID to the header
 * and sends the launch report, whose OpenResponseCallback stores the user id and ad settings and
 * calls finishTrack. Later requests read headConfig and userUuid, so they depend on init and a
 * successful launch report or login having run first.
 */
package dravenex.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import common.util.AppUtils;
import com.google.gson.Gson;
import com.sntech.ads.SNAdConfig;
import com.sntech.ads.SNAdSdk;
import com.svkj.lib_dravenex.bean.AdBean;
import com.svkj.lib_dravenex.bean.AdMapBean;
import com.svkj.lib_dravenex.bean.BaseTrackResponse;
import com.svkj.lib_dravenex.bean.BuyRequestBean;
import com.svkj.lib_dravenex.bean.BuyResultBean;
import com.svkj.lib_dravenex.bean.HeadConfig;
import com.svkj.lib_dravenex.bean.MemberBean;
import com.svkj.lib_dravenex.bean.SwitchBean;
import deviceid.ImeiCache;
import deviceid.ShellUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import dravenex.core.util.DeviceInfo;
import dravenex.core.util.Logger;

/**
 * 用来跟踪投放效果的管理类
 */
public class TrackManager {

    /**
     * Told by finishTrack whether the start-up flow ended with a successful launch report.
     */
    public interface InitCallback {
        void onFinish(boolean success);
    }

    /**
     * INSTANCE is created when the holder class is first used, and JVM class initialisation makes
     * that happen once even across threads. The lint suppression is there because the instance
     * keeps an application Context reachable from a static field.
     */
    @SuppressLint("StaticFieldLeak")
    public static class InstanceHolder {
        public static final TrackManager INSTANCE = new TrackManager();
    }

    /**
     * Private, so the holder's INSTANCE is the only instance; api is built here, before init is
     * ever called.
     */
    private TrackManager() {
        initRetrofit();
    }

    public interface ResultCallback {
        void onSuccess();

        void onError(int code, String message);
    }

    /**
     * The tracking server's address: the system property "dravenex.server" when it is set (a test
     * or local run points it at a server on this machine), the production server otherwise.
     */
    public static final String BASE_URL = System.getProperty("dravenex.server", "http://203.0.113.10:6001/");

    static final String TAG = "DraveNex-Manager::";
    /**
     * Compared with the code field of each response body; every callback in this package treats
     * any other value as failure.
     */
    static final int CODE_SUCCESS = 100;
    /**
     * Reported when there is no server code to pass on: a missing body or a transport failure.
     */
    static final int CODE_OTHER_ERROR = 500;

    public InitCallback initCallback;
    /**
     * debug decides whether initAd logs ad SDK failures and is passed into the ad SDK config;
     * adReportEnabled is written by initAd.
     */
    public boolean trackingEnabled, adReportEnabled, debug;
    /**
     * Set from the launch report and from the wxLogin response, then sent in member purchase
     * requests; it stays null until one of those succeeds.
     */
    public String userUuid;
    public Application application;
    public Context context;
    public AdChannel channel;
    /**
     * Filled in two stages: initBaseHeaderConfig sets app and device fields during init, and
     * uploadOpen adds IMEI and OAID.
     */
    public HeadConfig headConfig = new HeadConfig();
    /**
     * Written by OpenResponseCallback on a successful launch report; read through getAdBean, which
     * is guarded by initFinished.
     */
    public AdBean adBean;
    public AdMapBean adMapBean;
    /**
     * Looked up by getSwitchValue; a null or empty list makes every lookup return an empty string.
     */
    public List<SwitchBean> switchList;

    public TrackApi api;

    /**
     * Set by finishTrack on success and on failure alike; getAdBean throws while it is false.
     */
    public boolean initFinished = false;

    public void init(@NonNull Application app,
                     @NonNull AdChannel channel,
                     InitCallback callback) {
        // A null app throws before any field is set. A null channel is not checked and fails
        // later, when initBaseHeaderConfig reads channel.code.
        if (app == null) {
            throw new IllegalArgumentException("参数不能为空");
        }
        this.application = app;
        this.context = app.getApplicationContext();
        this.channel = channel;
        this.initCallback = callback;

        // The header config is filled before getConfig sends the first request, and both steps
        // read the application, context and channel stored just above.
        initBaseHeaderConfig();
        getConfig();
    }

    private void initRetrofit() {
        // Each request gets 30-second connect and read timeouts and a retry on connection failure.
        // The callback executor posts every Callback onto the main looper, so all response
        // handling in this package runs on the main thread.
        Retrofit retrofit = new Retrofit.Builder()//用于发出网络请求
                .client(new OkHttpClient()
                        .newBuilder()
                        .addInterceptor(new RequestInterceptor())//添加拦截器
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build())
                .baseUrl(BASE_URL)//设置网络请求的Url地址
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)//回调在主线程
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(new ResponseConverterFactory())//设置数据解析器
                .build();

        api = retrofit.create(TrackApi.class);
    }

    /**
     * 初始化基本公共 header
     */
    private void initBaseHeaderConfig() {
        Log.w(TAG, "initBaseHeaderConfig: 初始化基础配置");
        String packageName = application.getPackageName();
        long versionCode = AppUtils.getVersionCode(context);
        String oaid = ShellUtils.getOAID(context);
        String deviceType;
        try {
            deviceType = Build.BRAND;
            // The brand is trimmed and upper-cased, for example " Xiaomi " becomes "XIAOMI"; a
            // null brand or an exception gives "UNKNOWN".
            deviceType = deviceType == null ? "UNKNOWN" : deviceType.trim().toUpperCase();
        } catch (Exception e) {
            Logger.logError(e);
            deviceType = "UNKNOWN";
        }

        // 首次调用时根据系统属性识别 ROM 类型
        if (DeviceInfo.romName == null) {
            // Each condition assigns romVersion before testing it, so the chain stops at the first
            // non-empty property and romVersion keeps that value. The test order decides which ROM
            // name wins. Both fields are static, so this probing only runs while romName is still
            // null.
            if (!TextUtils.isEmpty(DeviceInfo.romVersion = DeviceInfo.getSystemProperty("ro.miui.ui.version.name"))) {
                DeviceInfo.romName = "xiaomi";
            } else if (!TextUtils.isEmpty(DeviceInfo.romVersion = DeviceInfo.getSystemProperty("ro.build.version.emui"))) {
                DeviceInfo.romName = "huawei";
            } else if (!TextUtils.isEmpty(DeviceInfo.romVersion = DeviceInfo.getSystemProperty("ro.build.version.opporom"))) {
                DeviceInfo.romName = "oppo";
            } else if (!TextUtils.isEmpty(DeviceInfo.romVersion = DeviceInfo.getSystemProperty("ro.vivo.os.version"))) {
                DeviceInfo.romName = "vivo";
            } else if (!TextUtils.isEmpty(DeviceInfo.romVersion = DeviceInfo.getSystemProperty("ro.smartisan.version"))) {
                DeviceInfo.romName = "other";
            } else if ((DeviceInfo.romVersion = Build.DISPLAY).toUpperCase().contains("other")) {
                DeviceInfo.romName = "other";
            } else {
                // When no property matched, both fields get fixed fallback values.
                DeviceInfo.romVersion = "unknown";
                DeviceInfo.romName = "other";
            }
        }
        String romValue = DeviceInfo.romName;
        // The value sent as osVersion is the device model, trimmed, or "UNKNOWN" when it is empty.
        String osVersion = Build.MODEL;
        osVersion = TextUtils.isEmpty(osVersion) ? "UNKNOWN" : osVersion.trim();
        // versionCode + "" turns the long into its decimal string, for example 42 becomes "42";
        // each setter returns headConfig so the calls chain.
        headConfig
                .setChannel(channel.code)
                .setAndroidVersionCode(versionCode + "")
                .setOsVersion(osVersion)
                .setDeviceId(oaid)
                .setRomValue(romValue)
                .setPackageName(packageName)
                .setAndroidSysVersion(Build.VERSION.RELEASE)
                .setDeviceType(deviceType);
    }

    /**
     * 获取启动展示所需的数据
     */
    @SuppressLint("CheckResult")
    private void getConfig() {
        Log.w(TAG, "getConfig: 获取 config 数据");
        long codeVersion = AppUtils.getVersionCode(context);
        String packageName = application.getPackageName();

        Map<String, Object> map = new HashMap<>();
        map.put("channel", channel.code);
        map.put("codeVersion", codeVersion + "");
        map.put("packageName", packageName);
        // The JSON looks like {"channel":…,"codeVersion":"42","packageName":…}; with a HashMap the
        // key order in the output is not fixed.
        String s = new Gson().toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        Logger.log(TAG, "showAd: map: " + s);
        // The response goes to ShowAdCallback, which receives both this manager and the
        // application.
        api.showAd(body).enqueue(new ShowAdCallback(this, application));
    }

    public void setUserUuid(String userUuid, String from) {
        this.userUuid = userUuid;
        Logger.log(TAG, "setUserUuid: userUuid=" + userUuid + ", from=" + from);
    }

    /**
     * 上报启动
     */
    public void uploadOpen(Context context, String oaid) {
        // An empty or null argument falls back to the OAID cached in ShellUtils.OaidHolder, and a
        // null there becomes "".
        if (TextUtils.isEmpty(oaid)) {
            Logger.log(TAG, "init: oaid is empty!");
            oaid = ShellUtils.OaidHolder.info.oaid;
            if (oaid == null) {
                oaid = "";
            }
        }
        // Double-checked locking. The outer null test skips the lock once a value is cached. The
        // inner test stops two threads that both saw null from each querying the device.
        if (ImeiCache.imei == null) {
            synchronized (ImeiCache.class) {
                if (ImeiCache.imei == null) {
                    // Reads through this.context, the application context stored by init, so init
                    // must have run first.
                    ImeiCache.imei = ShellUtils.getImei(this.context);
                }
            }
        }
        // A null from getImei is stored as "". Later calls then find a non-null value and do not
        // query the device again.
        if (ImeiCache.imei == null) {
            ImeiCache.imei = "";
        }
        String imei = ImeiCache.imei;
        // Both values are written into headConfig before open() is enqueued.
        headConfig.setImei(imei).setOaid(oaid);
        Logger.log(TAG, "init: " + headConfig.toString());
        Log.w(TAG, "uploadOpen: 上报启动");
        // open() sends no body; its result goes to OpenResponseCallback, which calls finishTrack.
        api.open().enqueue(new OpenResponseCallback(this));
    }

    public void finishTrack(boolean success) {
        Log.w(TAG, "finishTrack: 结束初始化流程 isSuccess: " + success);
        // Set before the callback fires, so getAdBean can be called from inside onFinish without
        // throwing.
        initFinished = true;
        if (initCallback != null) {
            initCallback.onFinish(success);
        }
    }

    /**
     * Merges shared header values and userUuid with the purchase details into one JSON body. Gson
     * skips null map values by default, so a userUuid that is still null is left out of the
     * request.
     */
    public void getMemberBuyResult(@NonNull BuyRequestBean bean, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("channel", headConfig.getChannel());
        map.put("oaid", headConfig.getOaid());
        map.put("packageName", headConfig.getPackageName());
        map.put("userUuid", userUuid);
        map.put("androidVersionCode", headConfig.getAndroidVersionCode());
        map.put("cheapStatus", bean.getCheapStatus());
        map.put("firstSignPay", bean.getFirstSignPay());
        map.put("memberDays", bean.getMemberDays());
        map.put("memberName", bean.getMemberName());
        map.put("memberType", bean.getMemberType());
        map.put("payType", bean.getPayType());
        map.put("signMemStatus", bean.getSignMemStatus());
        map.put("todayPrice", bean.getTodayPrice());
        map.put("userValue", bean.getUserValue());

        String s = new Gson().toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        Logger.log(TAG, "getMemberDetail: map: " + s);

        api.memberBuy(body).enqueue(new Callback<BaseTrackResponse<BuyResultBean>>() {
            @Override
            public void onResponse(@NonNull Call<BaseTrackResponse<BuyResultBean>> call, @NonNull Response<BaseTrackResponse<BuyResultBean>> response) {
                BaseTrackResponse<BuyResultBean> result = response.body();
                Logger.log(TAG, "buy-onResponse: " + result);

                // Success needs CODE_SUCCESS and non-null content, which is handed to onSuccess. A
                // failing body gives the server's message, a missing body a fixed message, and a
                // transport failure the throwable's message, which may be null.
                if (result != null && result.getCode() == CODE_SUCCESS && result.getContent() != null) {
                    if (callback != null) {
                        callback.onSuccess(result.getContent());
                    }
                } else {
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
            public void onFailure(@NonNull Call<BaseTrackResponse<BuyResultBean>> call, @NonNull Throwable t) {
                Logger.log(TAG, "buy-onFailure: " + Log.getStackTraceString(t));
                if (callback != null) {
                    callback.onError(t.getMessage());
                }
            }
        });
    }

    public AdBean getAdBean() {
        // Throws until finishTrack has run. After a failed flow it returns, but adBean may still
        // be null.
        if (!initFinished) {
            throw new IllegalArgumentException("此方法需要再初始化流程真正走完才能调用哦，不然拿到的都不是准确的值\n" +
                    "1. 务必在 init 之后调用该方法。\n2. 务必在 OnTrackConfigCallback#onFinish 回调之后调用");
        }
        return adBean;
    }

    public void getMemberList(ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // An empty map serialises to "{}", so the member list request carries an empty JSON
        // object.
        String s = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        Logger.log(TAG, "getMemberDetail: map: " + s);

        api.memberList(body).enqueue(new Callback<BaseTrackResponse<List<MemberBean>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseTrackResponse<List<MemberBean>>> call, @NonNull Response<BaseTrackResponse<List<MemberBean>>> response) {
                BaseTrackResponse<List<MemberBean>> result = response.body();
                Logger.log(TAG, "getMemberDetail-onResponse: " + result);

                // Same rule as the purchase request: a success code with null content is still
                // treated as an error.
                if (result != null && result.getCode() == CODE_SUCCESS && result.getContent() != null) {
                    if (callback != null) {
                        callback.onSuccess(result.getContent());
                    }
                } else {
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
            public void onFailure(@NonNull Call<BaseTrackResponse<List<MemberBean>>> call, @NonNull Throwable t) {
                Logger.log(TAG, "getMemberDetail-onFailure: " + Log.getStackTraceString(t));
                if (callback != null) {
                    callback.onError(t.getMessage());
                }
            }
        });
    }

    public String getSwitchValue(String fieldKey) {
        // Linear scan returning the first matching entry, so a duplicated key resolves to its
        // earliest value. No match, or a null or empty list, gives "". TextUtils.equals treats two
        // null keys as equal.
        if (switchList != null && !switchList.isEmpty()) {
            for (int i = 0; i < switchList.size(); i++) {
                SwitchBean switchBean = switchList.get(i);
                if (TextUtils.equals(switchBean.fieldKey, fieldKey)) {
                    return switchBean.fieldValue;
                }
            }
        }
        return "";
    }

    public final void initAd(AdChannel channel, String adId) {
        Log.d(TAG, "initAd: id: " + adId);
        // A null or empty id only turns ad reporting off; the ad SDK is not touched.
        if (TextUtils.isEmpty(adId)) {
            adReportEnabled = false;
        } else {
            adReportEnabled = true;
            try {
                SNAdConfig.Builder builder = SNAdConfig.Builder.newBuilder()
                        .withAppId(adId)
                        .withDebug(debug)
                        .withChannel(channel.code);
                // Privacy consent is set first, then the SDK gets the config at the
                // attach-base-context step, then the create step runs. This uses the application
                // stored by init, so init must come first.
                SNAdSdk.updatePrivacyAgreed(application, true);
                SNAdSdk.onApplicationAttachBaseContext(application, builder.build());
                SNAdSdk.onApplicationCreate(application);
            } catch (Exception | Error e) {
                adReportEnabled = false;
                if (debug) {
                    Log.e(TAG, "initAd: ", e);
                }
            }
        }

        Log.d(TAG, "initAd: channel: " + channel + ", mReportAdEnable: " + adReportEnabled);
    }
}

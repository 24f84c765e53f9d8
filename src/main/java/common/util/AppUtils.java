package common.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.R;
import com.dravozo.jiami.bean.LoginInfo;
import com.dravozo.jiami.bean.UserInfo;
import com.google.gson.Gson;

import java.io.File;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import api.OrderService;
import api.RetrofitCallback;
import api.UserService;
import api.WxLoginCallback;
import app.util.helper.ConfigStore;
import dravenex.core.AdPlatform;
import dravenex.core.TrackManager;
import dravenex.core.util.Logger;
import net.ResultListener;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The app's shared helpers: toasts, sizes, JSON, small file and list helpers, and the calls that
 * fetch or change the signed-in user on the server.
 */
public final class AppUtils {
    private static final Gson GSON = new Gson();
    /**
     * Threads are made as needed and reused; idle ones end after a minute.
     */
    private static final ExecutorService TASKS = Executors.newCachedThreadPool();
    private static final String JSON_TYPE = "application/json";

    private AppUtils() {
    }

    // ---- messages ----

    public static void showToast(Context context, String message) {
        // Call on a thread with a Looper, normally the main thread, or Toast throws.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccessToast(Context context, String message) {
        // The same plain toast as showToast; success and error look alike.
        showToast(context, message);
    }

    public static void showErrorToast(Context context, String message) {
        showToast(context, message);
    }

    // ---- sizes ----

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: 10dp at density 2.75 is 27.5, giving 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The status bar's height in pixels, 0 where the system does not give one. */
    public static float getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // ---- numbers, JSON, strings ----

    public static double div(Number value, Double divisor) {
        // Example: 5 / 2.0 gives 2.5. A 0.0 divisor gives Infinity or NaN, and a null divisor
        // throws NullPointerException on unboxing.
        return value.doubleValue() / divisor;
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** key, value, key, value, ... as a map. */
    public static HashMap<String, Object> mapOf(String... keysAndValues) {
        HashMap<String, Object> map = new HashMap<>();
        // A trailing key without a value is dropped; a repeated key keeps its last value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Logs the request under the tag, then wraps the JSON as a request body. */
    public static RequestBody logAndCreateBody(String logPrefix, String logged, String tag, String mediaType, String json) {
        Logger.log(tag, logPrefix + logged);
        // MediaType.parse returns null for a type it cannot read, and the body then carries no
        // content type.
        return RequestBody.create(MediaType.parse(mediaType), json);
    }

    // ---- files and screens ----

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static void startActivity(Context context, String name, Context from, Class<?> target) {
        // name is used only in this log line.
        Log.d("AppUtils", "start " + target.getSimpleName() + " from " + name);
        from.startActivity(new Intent(context, target));
    }

    /** False for a finished or destroyed activity, whose views can no longer be drawn into. */
    public static boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Any non-activity context, such as the application, counts as valid.
        return true;
    }

    public static long getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists from API 28; below it the int versionCode is used.
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 when the package cannot be found.
            return 0;
        }
    }

    public static void runTask(Runnable task) {
        TASKS.execute(task);
    }

    /** Puts the browser windows newest first (a window orders itself by its time). */
    public static <T extends Comparable<? super T>> void sortByTime(List<T> windows) {
        // The order comes entirely from the elements' compareTo; the list is sorted in place and
        // equal elements keep their order.
        Collections.sort(windows);
    }

    /** Saves a picture into the gallery's Pictures collection. */
    public static void saveImageToAlbum(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The millisecond time keeps names apart unless two saves fall in the same millisecond.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists from API 29; earlier versions use the collection's default folder.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        android.net.Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert gives null when no row can be made; nothing is written then.
        if (uri == null) {
            return;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out != null) {
                // Quality 100 gives the least JPEG loss and the largest file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            // Errors are logged, not rethrown.
            Logger.logError(e);
        }
    }

    /** MediaStore values for a video that is still being written (IS_PENDING until done). */
    public static ContentValues createVideoValues(Context context, File file, long time) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // MediaStore dates are in seconds: a time of 12345678 ms is stored as 12345.
        values.put(MediaStore.Video.Media.DATE_ADDED, time / 1000);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, time / 1000);
        values.put(MediaStore.Video.Media.SIZE, file.length());
        if (Build.VERSION.SDK_INT >= 29) {
            // The file goes under DCIM followed by this app's package name.
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + context.getPackageName());
            // IS_PENDING 1 keeps the item hidden from other apps until it is cleared to 0.
            values.put(MediaStore.Video.Media.IS_PENDING, 1);
        }
        return values;
    }

    // ---- ads ----

    /** Starts the ad SDK with the app id the tracking server allocated. */
    public static void initSdk(Context context) {
        // Reads the app id from the stored ad config, so that config must be saved before this
        // runs.
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(ConfigStore.getAdConfig(context).getAppId())
                .appName(context.getString(R.string.app_name))
                .debug(false)
                .build();
        TTAdSdk.init(context, config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                // The result is only logged; callers learn it from TTAdSdk.isInitSuccess, which
                // AdConfigManager checks before loading.
                Logger.log("AdSdk", "init success");
            }

            @Override
            public void fail(int code, String message) {
                Logger.log("AdSdk", "init fail " + code + ": " + message);
            }
        });
    }

    public static void reportShow(View view, String adId, AdPlatform platform, String ecpm) {
        Logger.log("AdReport", "show " + adId + " " + platform.code + " " + ecpm);
    }

    public static void reportClick(String adId, AdPlatform platform) {
        Logger.log("AdReport", "click " + adId + " " + platform.code);
    }

    // ---- the signed-in user, on the server ----

    private static RequestBody jsonBody(Map<String, Object> map) {
        // Every user call sends JSON, the empty object {} when there are no parameters.
        return RequestBody.create(MediaType.parse(JSON_TYPE), toJson(map));
    }

    /** The signed-in user; the listener gets a {@link UserInfo}. */
    public static void fetchUserInfo(ResultListener listener) {
        UserService.instance.getService().userInfo(jsonBody(new HashMap<>())).enqueue(new RetrofitCallback(listener, UserInfo.class));
    }

    /** Signs in as a new visitor; the listener gets the login (token and user id) as JSON text. */
    public static void visitorLogin(ResultListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", MyApplication.deviceId);
        UserService.instance.getService().visitorLogin(jsonBody(map)).enqueue(new RetrofitCallback(listener, String.class));
    }

    public static void logout(String reason, ResultListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        UserService.instance.getService().logout(jsonBody(map)).enqueue(new RetrofitCallback(listener, null));
    }

    public static void cancelAccount(ResultListener listener) {
        UserService.instance.getService().cancelAccount(jsonBody(new HashMap<>())).enqueue(new RetrofitCallback(listener, null));
    }

    /** Signs in with a WeChat login code; the new user is kept before the listener hears of it. */
    public static void wxLogin(String code, final ResultListener listener) {
        // Goes through the tracking manager's API, not UserService, and sends its channel and
        // package name.
        TrackManager manager = TrackManager.InstanceHolder.INSTANCE;
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("channel", manager.headConfig.getChannel());
        map.put("packageName", manager.headConfig.getPackageName());
        manager.api.loginByWx(jsonBody(map)).enqueue(new dravenex.core.WxLoginCallback(manager, new WxLoginCallback(new ResultListener() {
            @Override
            public void onSuccess(Object data) {
                // onLogin runs first, so the listener sees the new login already in effect.
                MyApplication.onLogin();
                listener.onSuccess(data);
            }

            @Override
            public void onError(String code, String msg, String content) {
                listener.onError(code, msg, content);
            }
        })));
    }

    // ---- phone login ----

    /** Asks the server to text a login code to the phone number. */
    public static void sendLoginCode(String phone, ResultListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        UserService.instance.getService().sendLoginCode(jsonBody(map)).enqueue(new RetrofitCallback(listener, null));
    }

    /**
     * Signs in with a phone number and the code texted to it; the login is kept before the
     * listener hears of it.
     */
    public static void phoneLogin(String phone, String code, ResultListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        UserService.instance.getService().phoneLogin(jsonBody(map)).enqueue(new RetrofitCallback(keepLogin(listener), String.class));
    }

    /**
     * Signs in with the token of the carrier's one-key login; the login is kept before the
     * listener hears of it.
     */
    public static void tokenLogin(String token, ResultListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        UserService.instance.getService().tokenLogin(jsonBody(map)).enqueue(new RetrofitCallback(keepLogin(listener), String.class));
    }

    /** Keeps an answered login (token and user id, as JSON text), as the visitor login does. */
    private static ResultListener keepLogin(final ResultListener listener) {
        return new ResultListener() {
            @Override
            public void onSuccess(Object data) {
                // A null answer is passed on without touching the stored login.
                if (data != null) {
                    // data is the JSON text asked for with String.class.
                    LoginInfo info = fromJson((String) data, LoginInfo.class);
                    ConfigStore.saveToken(MyApplication.getContext(), info.getAuthorization());
                    MyApplication.setUserId(info.getUserId());
                    // Both services are reset only after the new token and user id are stored.
                    OrderService.instance.reset();
                    UserService.instance.reset();
                }
                // Also called with null data, so listeners must handle that case.
                listener.onSuccess(data);
            }

            @Override
            public void onError(String code, String msg, String content) {
                listener.onError(code, msg, content);
            }
        };
    }
}

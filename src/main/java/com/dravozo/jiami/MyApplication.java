package com.dravozo.jiami;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dravozo.jiami.bean.UserInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import api.OrderService;
import api.UserService;
import app.util.helper.ConfigStore;
import common.util.AppUtils;
import dravenex.core.TrackManager;

/**
 * The application: holds the app context, the signed-in user and the WeChat API.
 */
public class MyApplication extends Application {
    /**
     * Renaming the prefs file or a key leaves data saved under the old name unread.
     */
    private static final String PREFS = "JUZHEN_Account_DATA";
    private static final String KEY_USER = "userInfo";

    private static MyApplication instance;
    private static UserInfo userInfo;

    /** The device's id as found at start-up; visitor login sends it. */
    public static String deviceId;
    public static IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // This is cleared so that the first getUserInfo() call reads the saved user from disk.
        userInfo = null;
        // Using the app means agreeing to its terms (the main screen records the same flag).
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putBoolean("agree", true).commit();
        wxApi = WXAPIFactory.createWXAPI(this, null);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /** The signed-in user; a visitor with no membership until the server has answered. */
    public static UserInfo getUserInfo() {
        // The user is loaded once and then cached. A missing or empty saved string gives a new
        // UserInfo.
        if (userInfo == null) {
            String json = prefs().getString(KEY_USER, null);
            userInfo = TextUtils.isEmpty(json) ? new UserInfo() : AppUtils.fromJson(json, UserInfo.class);
        }
        return userInfo;
    }

    /** Keeps the user in memory and on disk. */
    public static void saveUserInfo(UserInfo user) {
        userInfo = user;
        // Passing null removes the key, so after a restart the next load gives a new UserInfo.
        // commit() writes to disk before it returns.
        prefs().edit().putString(KEY_USER, user == null ? null : AppUtils.toJson(user)).commit();
    }

    public static void setUserId(String userId) {
        prefs().edit().putString("userId", userId).commit();
    }

    /**
     * A login through the tracking server answered the user's uuid, which is the token that later
     * requests carry: it is kept, and the services are rebuilt so they send it.
     */
    public static void onLogin() {
        String uuid = TrackManager.InstanceHolder.INSTANCE.userUuid;
        // An empty uuid keeps the old token, but the services are rebuilt either way.
        if (!TextUtils.isEmpty(uuid)) {
            ConfigStore.saveToken(getContext(), uuid);
        }
        OrderService.instance.reset();
        UserService.instance.reset();
    }

    /** Forgets the signed-in user: token, user id and user info. */
    public static void clearLoginInfo() {
        // The token is cleared first, so the services rebuilt below carry none.
        ConfigStore.saveToken(getContext(), null);
        setUserId(null);
        saveUserInfo(null);
        OrderService.instance.reset();
        UserService.instance.reset();
    }

    /**
     * This needs instance, which onCreate sets; any call before that throws a
     * NullPointerException.
     */
    private static SharedPreferences prefs() {
        return instance.getSharedPreferences(PREFS, MODE_PRIVATE);
    }
}

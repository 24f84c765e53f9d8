/* Stand-in for the Umeng one-key login SDK (com.umeng.umverify, not served by any registry): only the members this app calls; it never gets a login token. */
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One shared helper; each {@link #getInstance} call makes the given listener the current one.
 * No auth page is ever shown and no token is ever obtained: {@link #getLoginToken} always
 * answers {@link UMTokenResultListener#onTokenFailed} with {@link #NO_TOKEN_JSON}.
 */
public class UMVerifyHelper {
    /** Failure code: the stand-in cannot get a token (neither 600000 success nor 700000 cancel). */
    static final String NO_TOKEN_CODE = "600011";
    static final String NO_TOKEN_JSON = "{\"code\":\"" + NO_TOKEN_CODE
            + "\",\"msg\":\"stand-in SDK: no login token available\"}";

    private static UMVerifyHelper instance;

    private UMTokenResultListener authListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig authUIConfig;
    private final Map<String, UMAuthRegisterViewConfig> registerViewConfigs = new LinkedHashMap<>();

    private UMVerifyHelper() {
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    /**
     * Reports, later on the main thread, to the listener current at this call that no token is
     * available.
     */
    public void getLoginToken(Context context, int timeout) {
        final UMTokenResultListener listener = authListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed(NO_TOKEN_JSON);
            }
        });
    }

    /** No auth page is ever opened, so there is nothing to close. */
    public void quitLoginPage() {
    }

    /** No pre-login listener is ever held. */
    public void releasePreLoginResultListener() {
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegistViewConfig(String viewId, UMAuthRegisterViewConfig config) {
        registerViewConfigs.put(viewId, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViewConfigs.clear();
    }

    /** XML register configs are never added, so there is nothing to remove. */
    public void removeAuthRegisterXmlConfig() {
    }
}

/*
 * Runs when the tracking SDK reports that initialization has finished, and turns its server
 * switches into the splash activity's serverConfig. Each switch is matched by fieldKey and written
 * to serverConfig, ad unit ids from the ad bean are copied into an ADConfigInfo, and both configs
 * are persisted through ConfigStore. Afterwards the stored value flag decides SDK initialization,
 * the splash status can cap the activity's maxCount, and control moves on to a visitor login or a
 * user-info fetch, depending on whether a user id is saved.
 */
package app.callbacks;

import android.text.TextUtils;
import android.util.Log;

import com.svkj.lib_dravenex.bean.SwitchBean;
import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.bean.ADConfigInfo;
import com.dravozo.jiami.bean.MyAppServerConfigInfo;
import com.dravozo.jiami.ui.HomeSplashActivity;

import java.util.Iterator;
import java.util.List;

import app.util.helper.ConfigStore;
import common.util.AppUtils;
import dravenex.core.TrackManager;

public final class HomeAdConfigCallback implements TrackManager.InitCallback {
    public final HomeSplashActivity activity;
    public HomeAdConfigCallback(HomeSplashActivity activity) { this.activity = activity; }

    @Override
    public final void onFinish(boolean success) {
        Log.d("TAG", "广告信息:isSuccess: " + success);
        // Read from the singleton holder; when it is null, no switches are parsed and nothing is
        // saved.
        TrackManager trackManager = TrackManager.InstanceHolder.INSTANCE;
        if (trackManager != null) {
            // A fresh config replaces the activity's previous one, so values for switches missing
            // from the list are not carried over from earlier runs.
            activity.serverConfig = new MyAppServerConfigInfo();
            List<SwitchBean> list = trackManager.switchList;
            if (list != null) {
                Iterator<SwitchBean> it = list.iterator();
                // flag is declared inside the loop, so it restarts at "1" for every switch; for
                // example a fieldValue of "0" keeps "1", while "2" or null sets "0".
                while (true) {
                    // A server value of "0" is stored as "1", anything else as "0"
                    String flag = "1";
                    if (!it.hasNext()) {
                        break;
                    }
                    SwitchBean next = it.next();
                    if (next != null) {
                        StringBuilder message = new StringBuilder("广告配置信息：");
                        message.append(AppUtils.toJson(next));
                        System.out.println(message.toString());
                        Log.d("zyz", "getAdConfig:fieldKey " + next.fieldKey);
                        if ("value".equals(next.fieldKey)) {
                            Log.e("value", String.valueOf(next.fieldValue));
                            MyAppServerConfigInfo config = activity.serverConfig;
                            if (!"0".equals(next.fieldValue)) {
                                flag = "0";
                            }
                            config.setValue(flag);
                        } else if ("splashStatus".equals(next.fieldKey)) {
                            activity.serverConfig.setSplashStatus(next.fieldValue);
                            MyAppServerConfigInfo config = activity.serverConfig;
                            if (config.getSplashStatus() != 0) {
                                flag = "0";
                            }
                            config.setOpenScreenAd(flag);
                        } else if ("insertScreenAd".equals(next.fieldKey)) {
                            MyAppServerConfigInfo config = activity.serverConfig;
                            if (!"0".equals(next.fieldValue)) {
                                flag = "0";
                            }
                            config.setInsertScreenAd(flag);
                        } else if ("infoStreamAd".equals(next.fieldKey)) {
                            MyAppServerConfigInfo config = activity.serverConfig;
                            if (!"0".equals(next.fieldValue)) {
                                flag = "0";
                            }
                            config.setInfoStreamAd(flag);
                        } else if ("videoAd".equals(next.fieldKey)) {
                            MyAppServerConfigInfo config = activity.serverConfig;
                            if (!"0".equals(next.fieldValue)) {
                                flag = "0";
                            }
                            config.setVideoAd(flag);
                        } else if ("signMemStatus".equals(next.fieldKey)) {
                            activity.serverConfig.setSignMemStatus(next.fieldValue);
                        }
                    }
                }
            }
            // Ad unit ids are renamed on the way into ADConfigInfo: splash to screen, interstitial
            // to insert, native to info stream and reward to encourage.
            if (trackManager.getAdBean() != null) {
                StringBuilder appIdLine = new StringBuilder("广告信息:getAdBean().appId: ");
                appIdLine.append(trackManager.getAdBean().appId);
                Log.d("TAG", appIdLine.toString());
                StringBuilder splashIdLine = new StringBuilder("广告信息:getAdBean().splashId: ");
                splashIdLine.append(trackManager.getAdBean().splashId);
                Log.d("TAG", splashIdLine.toString());
                StringBuilder interstitialIdLine = new StringBuilder("广告信息:getAdBean().interstitialId: ");
                interstitialIdLine.append(trackManager.getAdBean().interstitialId);
                Log.d("TAG", interstitialIdLine.toString());
                StringBuilder nativeIdLine = new StringBuilder("广告信息:getAdBean().nativeId: ");
                nativeIdLine.append(trackManager.getAdBean().nativeId);
                Log.d("TAG", nativeIdLine.toString());
                StringBuilder rewardIdLine = new StringBuilder("广告信息:getAdBean().rewardId: ");
                rewardIdLine.append(trackManager.getAdBean().rewardId);
                Log.d("TAG", rewardIdLine.toString());
                ADConfigInfo adConfigInfo = new ADConfigInfo();
                adConfigInfo.setAppId(trackManager.getAdBean().appId);
                adConfigInfo.setScreenId(trackManager.getAdBean().splashId);
                adConfigInfo.setInsertId(trackManager.getAdBean().interstitialId);
                adConfigInfo.setInfoStreamId(trackManager.getAdBean().nativeId);
                adConfigInfo.setEncourageId(trackManager.getAdBean().rewardId);
                ConfigStore.saveAdConfig(activity, adConfigInfo);
            }
            // The app config is saved even when the switch list or ad bean is absent, so the
            // stored copy matches this new serverConfig.
            ConfigStore.saveAppConfig(activity, activity.serverConfig);
        }
        // getValue reads back the flag stored from the "value" switch; the SDK is initialized only
        // when that reads 0.
        if (activity.serverConfig.getValue() == 0) {
            AppUtils.initSdk(MyApplication.getContext());
        }
        if (activity.serverConfig.getSplashStatus() == 1) {
            // A splash status of 1 limits the activity's maxCount to 1; other statuses leave
            // whatever count the activity already has.
            activity.maxCount = 1;
        }
        // This runs even when the tracking manager is null, in which case the previous
        // serverConfig is read.
        // With no user on this device yet, a visitor logs in first; that login fetches the user
        // info itself (HomeSplashLoginInfoTask).
        if (TextUtils.isEmpty(ConfigStore.getUserId(activity))) {
            AppUtils.visitorLogin(new HomeSplashLoginCallback(activity));
            return;
        }
        // A saved user id skips the visitor login and requests the user info directly.
        AppUtils.fetchUserInfo(new HomeSplashUserCallback(activity));
    }
}

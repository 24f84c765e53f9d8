/*
 * Handles the end of tracking SDK initialization for the splash activity by rebuilding its
 * serverConfig from the server switch list. Ad switches are stored inverted, the splash and
 * sign-member statuses go to their setters as received, and ad unit ids are copied into an
 * ADConfigInfo; both configs then go to ConfigStore. The value flag decides SDK initialization,
 * the splash status may cap maxCount, and the user info is fetched next with SplashUserCallback,
 * with no visitor-login step.
 */
package app.callbacks;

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

public final class SplashAdConfigCallback implements TrackManager.InitCallback {
    public final HomeSplashActivity activity;
    public SplashAdConfigCallback(HomeSplashActivity activity) { this.activity = activity; }

    @Override
    public final void onFinish(boolean success) {
        Log.d("TAG", "广告信息:isSuccess: " + success);
        // When the singleton is missing, the block is skipped and the checks below read the
        // serverConfig the activity already holds.
        TrackManager trackManager = TrackManager.InstanceHolder.INSTANCE;
        if (trackManager != null) {
            // Replacing the object, rather than updating it, drops every value left from an
            // earlier run before the switches are applied.
            activity.serverConfig = new MyAppServerConfigInfo();
            List<SwitchBean> list = trackManager.switchList;
            if (list != null) {
                Iterator<SwitchBean> it = list.iterator();
                // flag starts at "1" on each pass; a fieldValue of exactly "0" keeps it, any other
                // string or null turns it to "0".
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
                            // The status is set first and read back, so the open-screen flag is
                            // "1" only when getSplashStatus returns 0.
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
            // Each id is logged and then copied, with the splash, interstitial, native and reward
            // ids landing in the screen, insert, info-stream and encourage fields.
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
            // Saved regardless of whether any switches or ad ids were found.
            ConfigStore.saveAppConfig(activity, activity.serverConfig);
        }
        // SDK initialization depends on the flag stored from the "value" switch reading back as 0.
        if (activity.serverConfig.getValue() == 0) {
            AppUtils.initSdk(MyApplication.getContext());
        }
        if (activity.serverConfig.getSplashStatus() == 1) {
            // maxCount is forced to 1 only for splash status 1.
            activity.maxCount = 1;
        }
        // Unlike the home variant, no saved user id is checked here, so the fetch runs without a
        // visitor login.
        AppUtils.fetchUserInfo(new SplashUserCallback(activity));
    }
}

/*
 * Turns a mediation ad's ecpm info into show or click reports for the tracking service, and also
 * prepares an activity to draw under a transparent status bar. reportAdEcpm resolves the ad
 * network to an AdPlatform, parses the ecpm text into a number, maps the caller's ad type code to
 * an AdType, then builds a JSON body and enqueues it on the shared TrackManager's api. The show
 * and click callbacks receive that manager. Its adReportEnabled flag decides whether AppUtils also
 * reports the event.
 */
package app.util.helper;

import common.util.AppUtils;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.google.gson.Gson;

import dravenex.core.AdPlatform;
import dravenex.core.AdType;
import dravenex.core.ClickAdCallback;
import dravenex.core.ShowAdCallback;
import dravenex.core.TrackManager;

import java.util.HashMap;

import okhttp3.RequestBody;

public class AdReportUtils {
    /**
     * A null ecpm info means nothing is reported. adTypeCode picks the ad type and postType picks
     * show (0) or click (1); any other postType only logs.
     */
    public static void reportAdEcpm(View view, MediationAdEcpmInfo bestEcpm, int adTypeCode, int postType) {
        if (bestEcpm == null){
            return;
        }
        String sdkName = bestEcpm.getSdkName();
        // customSdkName 例如：942
        String platformId = bestEcpm.getCustomSdkName();
        String adId = bestEcpm.getSlotId();

        String ecpm = bestEcpm.getEcpm();

        AdPlatform platform = null;
        // Checks run top to bottom and the first match wins; in the first three branches the
        // custom id is tried alongside the sdk name. Because each literal calls equals, a null id
        // or name fails the match instead of throwing, and an unmatched pair ends in the final
        // default. Example: custom id "943" gives KUAISHOU whatever the sdk name is.
        if ("942".equals(platformId)||"gdt".equals(sdkName)) {
            platform = AdPlatform.YLH;
        } else if ("944".equals(platformId)||"baidu".equals(sdkName)) {
            platform = AdPlatform.BQT;
        } else if ("943".equals(platformId)||"ks".equals(sdkName)) {
            platform = AdPlatform.KUAISHOU;
        } else if ("pangle".equals(sdkName)) {
            platform = AdPlatform.CSJ;
        } else if ("sigmob".equals(sdkName)) {
            platform = AdPlatform.SIGMOB;
        }
        else if ("admob".equals(sdkName)) {
            platform = AdPlatform.ADMOB;
        }
        else {
            platform = AdPlatform.GROMORE;
        }
        double money = 0;
        // Null or empty ecpm gives 0; otherwise parseDouble is used, which throws
        // NumberFormatException on non-numeric text. Example: "12.5" becomes 12.5 and is later
        // sent as "12.5", while empty text is sent as "0.0".
        if(TextUtils.isEmpty(ecpm)){
            money = 0;
        }else{
            money = Double.parseDouble(ecpm);
        }

        System.out.println("上报+++++++++adType = " + adTypeCode);
        System.out.println("上报+++++++++platformName = " + sdkName);
        System.out.println("上报+++++++++adId = " + adId);
        System.out.println("上报+++++++++money = " + money);
        System.out.println("上报+++++++++CustomSdkName = " + platformId);

        // Codes 0, 1, 3 and 4 map explicitly; any other code, such as 2, keeps the SPLASH default.
        AdType adType = AdType.SPLASH;
        switch (adTypeCode) {
            case 0: // 开屏
                adType = AdType.SPLASH;
                break;
            case 1: // 原生
                adType = AdType.NATIVE;
                break;
            case 3: // 激励
                adType = AdType.REWARD;
                break;
            case 4: // 插屏
                adType = AdType.INTERSTITIAL;
                break;
        }
        switch (postType) {
            case 0: { // 展示
                System.out.println("上报=====adId：" + adId);
                System.out.println("上报=====adId：" + adId);
                System.out.println("上报=====platform：" + platform);
                System.out.println("上报=====postType：" + adType);
                System.out.println("上报=====money：" + money);
                // The show and click paths share one process-wide TrackManager, and its flags are
                // read at the moment of the call.
                TrackManager showManager = TrackManager.InstanceHolder.INSTANCE;
                // Concatenation formats the double, so 0 becomes "0.0" and 12.5 becomes "12.5".
                String showEcpm = "" + money;
                Log.d("DraveNex-Manager::",
                        AppUtils.newStringBuilder("showAd: ").append(showManager.trackingEnabled).append(", mReportAdEnable: ").append(showManager.adReportEnabled).toString());
                HashMap<String, Object> showMap = new HashMap<>();
                showMap.put("adId", adId);
                // platform is assigned on every branch of the chain above, so reading its code
                // cannot hit null.
                showMap.put("adSource", platform.code);
                showMap.put("adType", adType.code);
                showMap.put("ecpm", showEcpm);
                String showJson = new Gson().toJson(showMap);
                RequestBody showBody = AppUtils.logAndCreateBody("showAd: map: ", showJson, "DraveNex-Manager::",
                        "application/json", showJson);
                // The show is always posted to the tracking API; reportShow runs only when
                // adReportEnabled is set.
                showManager.api.showAd(showBody).enqueue(new ShowAdCallback(showManager, null));
                if (showManager.adReportEnabled) {
                    AppUtils.reportShow(null, adId, platform, showEcpm);
                }
                break;
            }
            case 1: { // 点击
                TrackManager clickManager = TrackManager.InstanceHolder.INSTANCE;
                String clickEcpm = "" + money;
                Log.d("DraveNex-Manager::",
                        AppUtils.newStringBuilder("clickAd: ").append(clickManager.trackingEnabled).append(", mReportAdEnable: ").append(clickManager.adReportEnabled).toString());
                HashMap<String, Object> clickMap = new HashMap<>();
                clickMap.put("adId", adId);
                // The click body always sends showId as an empty string; nothing links a click to
                // an earlier show report.
                clickMap.put("showId", "");
                clickMap.put("adSource", platform.code);
                clickMap.put("adType", adType.code);
                clickMap.put("ecpm", clickEcpm);
                String clickJson = new Gson().toJson(clickMap);
                RequestBody clickBody = AppUtils.logAndCreateBody("click: map: ", clickJson, "DraveNex-Manager::",
                        "application/json", clickJson);
                // enqueue returns at once and the response is handled by ClickAdCallback, so the
                // optional reportClick below runs without waiting for the server.
                clickManager.api.clickAd(clickBody).enqueue(new ClickAdCallback(clickManager, null));
                if (clickManager.adReportEnabled) {
                    AppUtils.reportClick(adId, platform);
                }
                break;
            }
        }
    }

    /**
     * The layout flags do not remove the status bar; they let content extend under it with stable
     * insets, and the transparent color shows that content through. Only the action bar is hidden,
     * and only when the activity has one.
     */
    public static void hideSystemBars(AppCompatActivity appCompatActivity) {
        appCompatActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        appCompatActivity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
    }
}

/*
 * Runs the launch screen: a progress bar ticks on a 30 ms loop while up to maxCount splash ads are
 * loaded through the ad SDK and shown in splashContainer, and the user is then sent on. onCreate
 * picks the mode: a cold start (launcherType 0) allows two ads and continues via the OAID fetch,
 * while a re-launch or a nonzero launcherType allows one. progressRunnable, loadSplashAD and
 * onSplashFinished share the flags hasLoaded, isShowAd and maxCount. Every ad that ends, fails or
 * closes funnels into onSplashFinished, which either loads the next ad or navigates at most once,
 * guarded by hasGoneMain.
 */
package com.dravozo.jiami.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.R;
import com.dravozo.jiami.bean.EB_BackToFront;
import com.dravozo.jiami.bean.MyAppServerConfigInfo;

import ads.feed.render.SplashClickEye;
import modules.app.base.ads.SplashViewManager;
import app.callbacks.HomeSplashClickEyeCallback;
import app.callbacks.HomeSplashOaidCallback;
import modules.app.base.callbacks.PermissionResultTask;
import app.callbacks.HomeAdConfigCallback;
import app.util.helper.AdReportUtils;
import app.util.helper.ConfigStore;
import app.login.VipIntentLauncher;
import modules.device.identity.oaid.OaidHelper;
import dravenex.core.AdChannel;
import dravenex.core.TrackManager;
import common.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.SoftReference;

public class HomeSplashActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    public static final String LOG_TAG = "Keyboard_" + HomeSplashActivity.class.getSimpleName();

    /**
     * Hosts the rendered splash view; it is emptied after each ad round and again in onDestroy.
     */
    public FrameLayout splashContainer;

    /**
     * Latest rendered ad, set in onSplashRenderSuccess and read by AdEventListener when it reports
     * eCPM.
     */
    public CSJSplashAd splashAd;

    /**
     * Recreated on every load attempt, including retries.
     */
    public TTAdNative adNative;

    /**
     * Set only after a render succeeds with a non-null splash view, as is clickEyeManager below.
     */
    public CSJSplashAd.SplashClickEyeListener clickEyeListener;

    public SplashClickEye clickEyeManager;
    public ProgressBar progressBar;
    public TextView progressText;
    public MyAppServerConfigInfo serverConfig;
    /**
     * True from the moment a load starts until onSplashFinished clears it. It keeps the ticker
     * from starting a second load and caps the bar while the load runs.
     */
    public boolean hasLoaded = false;
    /**
     * Set when an ad is actually shown. It stops the ticker loop and keeps a bar at 100 from
     * ending the splash under the ad.
     */
    public boolean isShowAd = false;
    /**
     * Ad rounds still allowed: 2 on a cold start, 1 on re-launches. onSplashFinished decrements
     * it, so with 2 a closed first ad leads to a second load (2 to 1) and the second close
     * navigates (1 to 0).
     */
    public int maxCount = 2;
    public Runnable progressRunnable = new Runnable() {
        @Override
        @SuppressLint({"SetTextI18n"})
        public void run() {
            if (HomeSplashActivity.this.progressBar.getProgress() != 100) {
                HomeSplashActivity.this.progressBar.setVisibility(View.VISIBLE);
                HomeSplashActivity.this.progressText.setVisibility(View.VISIBLE);
                // Before any load the bar climbs freely. Once a load runs it stalls at 30 when two
                // ads are allowed, or at 90 when one is, so it cannot reach 100 mid-load. Example
                // with maxCount 2: the first tick raises 0 to 1 and starts a load, then the bar
                // creeps to 30 and holds.
                if (!HomeSplashActivity.this.hasLoaded) {
                    HomeSplashActivity.this.progressBar.setProgress(HomeSplashActivity.this.progressBar.getProgress() + 1);
                } else if (HomeSplashActivity.this.progressBar.getProgress() < 30 && HomeSplashActivity.this.maxCount == 2) {
                    HomeSplashActivity.this.progressBar.setProgress(HomeSplashActivity.this.progressBar.getProgress() + 1);
                } else if (HomeSplashActivity.this.progressBar.getProgress() < 90 && HomeSplashActivity.this.maxCount == 1) {
                    HomeSplashActivity.this.progressBar.setProgress(HomeSplashActivity.this.progressBar.getProgress() + 1);
                }
                HomeSplashActivity.this.progressText.setText("正在加载中…" + HomeSplashActivity.this.progressBar.getProgress() + "%");
                MyAppServerConfigInfo config = HomeSplashActivity.this.serverConfig;
                if(config!=null){
                    // A load starts only when the server config and the SDK both allow it.
                    // Otherwise hasLoaded stays false, and the bar runs to 100 in about 100 ticks
                    // of 30 ms (roughly 3 s) and then ends the splash.
                    if(config.canShowScreenAD() && TTAdSdk.isInitSuccess()){
                        if(!HomeSplashActivity.this.hasLoaded  && HomeSplashActivity.this.maxCount>0){
                            HomeSplashActivity.this.loadSplashAD();
                        }
                    }
                }
                Log.d("SplashDebug", "mHasLoaded " + HomeSplashActivity.this.hasLoaded);
                Log.d("SplashDebug", "progress: " + HomeSplashActivity.this.progressBar.getProgress());
                // Reschedules itself until an ad is shown; after that the loop stops and
                // onSplashFinished may restart it.
                if (!HomeSplashActivity.this.isShowAd) {
                    new Handler().postDelayed(HomeSplashActivity.this.progressRunnable, 30);
                    return;
                }
                HomeSplashActivity.this.progressBar.setVisibility(View.GONE);
                HomeSplashActivity.this.progressText.setVisibility(View.GONE);
                return;
            }
            HomeSplashActivity.this.progressBar.setVisibility(View.GONE);
            HomeSplashActivity.this.progressText.setVisibility(View.GONE);
            Log.d("SplashDebug", "isShowAd " + HomeSplashActivity.this.isShowAd);
            Log.d("SplashDebug", "progress: " + HomeSplashActivity.this.progressBar.getProgress());
            // With an ad on screen at 100, the ad's own close callback ends the splash instead.
            if (!HomeSplashActivity.this.isShowAd) {
                HomeSplashActivity.onSplashFinished(HomeSplashActivity.this);
            }
        }
    };

    public int launcherType = 0;

    public int retryCount = 3;
    public boolean hasGoneMain = false;

    /**
     * Starts one asynchronous splash load sized to the full screen width and height. The anonymous
     * listener then shows the ad, retries, or hands off to onSplashFinished.
     */
    public final void loadSplashAD() {
        // Set before the request so the ticker and onSplashFinished see a load in flight and do
        // not start another.
        this.hasLoaded = true;
        System.out.println("load splash start========= maxCount:" + this.maxCount);
        this.adNative = TTAdSdk.getAdManager().createAdNative(this);
        String str = ConfigStore.getAdConfig(this).getScreenId();
        Log.v("mTAG", "load splash id: " + str);
        // Created here but attached to the ad only after its render succeeds.
        CSJSplashAd.SplashAdListener adListener = new AdEventListener();
        this.adNative.loadSplashAd(new AdSlot.Builder().setCodeId(str).setImageAcceptedSize(getResources().getDisplayMetrics().widthPixels, AppUtils.getScreenHeight(this)).setExpressViewAcceptedSize((float) getResources().getDisplayMetrics().widthPixels, (float) AppUtils.getScreenHeight(this)).build(), new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d(HomeSplashActivity.LOG_TAG, "load splash ad error" + error.getCode() + "," + error.getMsg());
                // retryCount is shared across attempts. Starting from 3, failures leave 2 and then
                // 1, each with a retry 500 ms later; the third leaves 0 and ends the splash. Only
                // a render success restores it to 3, so earlier failures carry over to later
                // rounds.
                int remaining = HomeSplashActivity.this.retryCount - 1;
                HomeSplashActivity.this.retryCount = remaining;
                if (remaining > 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            HomeSplashActivity.this.loadSplashAD();
                        }
                    }, 500);
                } else {
                    HomeSplashActivity.onSplashFinished(HomeSplashActivity.this);
                }
            }

            @Override
            public void onSplashLoadSuccess() {
            }

            // A render failure is not retried; it ends this ad round at once.
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                HomeSplashActivity.onSplashFinished(HomeSplashActivity.this);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                HomeSplashActivity.this.retryCount = 3;
                HomeSplashActivity.this.splashAd = ad;
                // Shows the ad in the container before any listener is attached to it.
                ad.showSplashView(HomeSplashActivity.this.splashContainer);
                HomeSplashActivity.this.splashAd.setSplashAdListener(adListener);
                // Only interaction type 4 gets the download listener, which just logs progress.
                if (ad.getInteractionType() == 4) {
                    HomeSplashActivity.this.splashAd.setDownloadListener(new AppDownloadListener());
                }
                // SplashViewManager's onClose is a further route into onSplashFinished. Each call
                // decrements maxCount, and hasGoneMain keeps navigation to one time.
                SplashViewManager.getInstance().attach(HomeSplashActivity.this, HomeSplashActivity.this.splashAd, HomeSplashActivity.this.splashAd.getSplashView(), new SplashViewManager.Listener() {
                    @Override
                    public void onClose() {
                        HomeSplashActivity.onSplashFinished(HomeSplashActivity.this);
                    }

                    @Override
                    public void onStart() {
                    }
                });
                CSJSplashAd currentAd = HomeSplashActivity.this.splashAd;
                View splashView = ad.getSplashView();
                if (currentAd != null && splashView != null) {
                    // enabled is passed as false. The listener therefore never moves the view or
                    // finishes the activity; it only flags click-eye support and clears the cached
                    // splash on close.
                    HomeSplashActivity.this.clickEyeListener = new ClickEyeListener(HomeSplashActivity.this, currentAd, HomeSplashActivity.this.splashContainer, splashView, false);
                    currentAd.setSplashClickEyeListener(HomeSplashActivity.this.clickEyeListener);
                    HomeSplashActivity.this.clickEyeManager = SplashClickEye.getInstance();
                    HomeSplashActivity.this.clickEyeManager.attach(currentAd, splashView, HomeSplashActivity.this.getWindow().getDecorView());
                }
            }
        }, 3000);
    }

    /**
     * Lays the page out full screen, binds the views and caches the server config, then chooses
     * between a re-launch, a nonzero launcherType and a cold start.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Content draws under the status bar, which is then made transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        setContentView(R.layout.activity_splash);
        this.splashContainer = (FrameLayout) findViewById(R.id.splash_container);
        this.progressBar = (ProgressBar) findViewById(R.id.main_progress);
        this.progressText = (TextView) findViewById(R.id.tvProgress);
        // May be null; every use below checks it first.
        this.serverConfig = ConfigStore.getAppConfig(this);
        // Existing task brought back to the front, e.g. by tapping the launcher icon
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            MyAppServerConfigInfo config = this.serverConfig;
            // When ads are allowed the re-launch shows a single ad and returns. Otherwise it goes
            // straight to the next screen and closes.
            if(TTAdSdk.isInitSuccess()  && config!=null && config.canShowScreenAD() ){
                System.out.println("点击APP启动图标");
                this.maxCount = 1;
                new Handler().postDelayed(this.progressRunnable, 30);
                return;
            }
            goMain();
            finish();
            return;
        }
        Intent intent=getIntent();
        if (intent == null) {
            return;
        }
        // launcherType stays 0 when there are no extras or the key is absent.
        if (intent.getExtras()!=null) {
            this.launcherType=intent.getIntExtra("launcherType",0);
        }
        System.out.println("launcherType=========home" + this.launcherType);
        // Cold start falls through to the OAID fetch below; the HomeSplashOaidCallback continues
        // startup from there.
        if (this.launcherType == 0) {
            Log.d("TAG", "进入冷启动1");
        } else {
            // A nonzero launcherType re-reads the config and, when ads are allowed, shows one ad.
            // When that round ends, onSplashFinished posts EB_BackToFront instead of opening a
            // screen.
            MyAppServerConfigInfo config = ConfigStore.getAppConfig(this);
            this.serverConfig = config;
            if (config == null || !config.canShowScreenAD() || !TTAdSdk.isInitSuccess()) {
                finish();
            } else {
                this.maxCount = 1;
                new Handler().postDelayed(this.progressRunnable, 30);
                return;
            }
        }
        // The OAID is fetched only once the user has agreed; without agreement this method
        // schedules nothing.
        if (ConfigStore.isAgreed(this)) {
            Log.d("TAG", "进入getOaid");
            OaidHelper.fetchOaid(this, new HomeSplashOaidCallback(this));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes get only the superclass handling.
        if (requestCode == 0) {
            // The granted and the denied case run the same task, so the outcome of the request
            // does not change the flow.
            AppUtils.runTask(new PermissionResultTask(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches any ad view left in the container.
        this.splashContainer.removeAllViews();
    }

    /**
     * Chooses the next screen: the VIP page for non-VIP users, else the password check (type 1)
     * when a secret password is stored, else the main screen. It does not finish this activity;
     * both callers do that right after.
     */
    public final void goMain() {
        if (MyApplication.getUserInfo().isNotVip()) {
            new VipIntentLauncher(this).startVipPage(Boolean.TRUE, null, null, null);
        } else if (!ConfigStore.getSecretPassword(this).isEmpty()) {
            Intent intent = new Intent(this, PsdCheckActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    /**
     * Starts ad-channel tracking with debug output off and reports back to this activity through
     * HomeAdConfigCallback.
     */
    public static void initTracking(HomeSplashActivity homeSplashActivity) {
        TrackManager manager = TrackManager.InstanceHolder.INSTANCE;
        manager.debug = false;
        manager.init(MyApplication.getInstance(), AdChannel.VIVO, new HomeAdConfigCallback(homeSplashActivity));
    }

    // Shows another splash ad while allowed, otherwise leaves the splash screen
    public static void onSplashFinished(HomeSplashActivity homeSplashActivity) {
        // Reached on a close, a render failure, exhausted retries, or the bar hitting 100 with no
        // ad shown. Because it decrements first, maxCount counts the rounds left.
        homeSplashActivity.maxCount--;
        homeSplashActivity.splashContainer.removeAllViews();
        // Clearing hasLoaded lets a new load start and lifts the bar's 30/90 cap.
        homeSplashActivity.hasLoaded = false;
        Log.d("CSJSplashActivity", "maxCount " + homeSplashActivity.maxCount);
        Log.d("CSJSplashActivity", "canShowInnerAD " + ConfigStore.getAppConfig(homeSplashActivity).canShowInnerAD());
        Log.d("CSJSplashActivity", "获取值: " + AppUtils.toJson(ConfigStore.getAppConfig(homeSplashActivity)));
        // Both the freshly read config and the cached serverConfig must allow ads before another
        // load.
        if (homeSplashActivity.maxCount >= 1 && ConfigStore.getAppConfig(homeSplashActivity).canShowScreenAD()) {
            MyAppServerConfigInfo info = homeSplashActivity.serverConfig;
            if (info!=null &&  info.canShowScreenAD() && TTAdSdk.isInitSuccess()
                    && !homeSplashActivity.hasLoaded && homeSplashActivity.maxCount > 0) {
                homeSplashActivity.loadSplashAD();
                return;
            }
            // When an ad was shown but no new load could start, the ticker restarts. The bar then
            // runs to 100 and calls back here, and with maxCount at 0 the user moves on.
            if (homeSplashActivity.isShowAd) {
                homeSplashActivity.isShowAd = false;
                new Handler().postDelayed(homeSplashActivity.progressRunnable, 30);
                return;
            }
        }
        Log.d("CSJSplashActivity", "goMain " + homeSplashActivity.hasGoneMain);
        // Several callbacks can reach this point; the flag makes navigation happen once.
        if (!homeSplashActivity.hasGoneMain) {
            homeSplashActivity.hasGoneMain = true;
            System.out.println("launcherType" + homeSplashActivity.launcherType);
            // A nonzero launcherType only posts EB_BackToFront with that type and closes; no
            // screen is started here.
            if (homeSplashActivity.launcherType != 0) {
                EventBus.getDefault().post(new EB_BackToFront(homeSplashActivity.launcherType));
                homeSplashActivity.finish();
            } else {
                homeSplashActivity.goMain();
                homeSplashActivity.finish();
            }
        }
    }

    /**
     * Logs the download and install progress of an ad's app; its only state is the first-active
     * flag.
     */
    public static class AppDownloadListener implements TTAppDownloadListener {

        /**
         * Lets onDownloadActive log only on its first call.
         */
        public boolean hasShowDownloadActive = false;

        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!this.hasShowDownloadActive) {
                Log.d(HomeSplashActivity.LOG_TAG, "下载中...");
                this.hasShowDownloadActive = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(HomeSplashActivity.LOG_TAG, "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(HomeSplashActivity.LOG_TAG, "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d(HomeSplashActivity.LOG_TAG, "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d(HomeSplashActivity.LOG_TAG, "安装完成...");
        }
    }

    /**
     * Per-ad callbacks: a show sets isShowAd and reports eCPM, a click reports eCPM, and a close
     * ends the round.
     */
    public class AdEventListener implements CSJSplashAd.SplashAdListener {

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            Log.d(HomeSplashActivity.LOG_TAG, "onAdClicked");

            if (ad.getMediationManager() != null) {
                // Same report as on show, differing only in the last argument (1 here, 0 on show).
                AdReportUtils.reportAdEcpm(null, HomeSplashActivity.this.splashAd.getMediationManager().getShowEcpm(), 0, 1);
            }
        }

        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            HomeSplashActivity.onSplashFinished(HomeSplashActivity.this);
        }

        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            Log.d(HomeSplashActivity.LOG_TAG, "onAdShow");
            // Setting this halts the progress loop and keeps a finished bar from ending the splash
            // while the ad is up.
            HomeSplashActivity.this.isShowAd = true;
            if (ad.getMediationManager() != null) {
                AdReportUtils.reportAdEcpm(null, HomeSplashActivity.this.splashAd.getMediationManager().getShowEcpm(), 0, 0);
            }
        }
    }

    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {

        public boolean enabled = false;

        /**
         * A soft reference does not by itself keep the activity from being collected, so each use
         * checks get() for null.
         */
        public SoftReference<Activity> activityRef;

        public CSJSplashAd splashAd;

        public ViewGroup container;

        public View splashView;

        public ClickEyeListener(Activity activity, CSJSplashAd splashAd, ViewGroup container, View splashView, boolean enabled) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.splashView = splashView;
            this.enabled = enabled;
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            Log.d("CSJSplashActivity", "onSplashClickEyeCanShow ");
            // Support is flagged on the shared manager even when enabled is false;
            // onSplashClickEyeClose reads it.
            SplashClickEye.getInstance().supportClickEye = true;
            if (this.activityRef.get() != null && this.container != null && this.enabled) {
                SplashClickEye.getInstance().moveIntoContainer(this.splashView, this.container, new HomeSplashClickEyeCallback(this, ad));
            }
        }

        @Override
        public void onSplashClickEyeClose() {
            Log.d("CSJSplashActivity", "onSplashClickEyeClose");
            SplashClickEye manager = SplashClickEye.getInstance();
            // The activity is finished only for an enabled listener, with support flagged and the
            // activity still reachable.
            if (this.enabled && manager.supportClickEye && this.activityRef.get() != null) {
                this.activityRef.get().finish();
            }
            // The manager's cached splash is cleared on every close, whether or not anything was
            // finished.
            manager.cachedSplash = null;
        }

        @Override
        public void onSplashClickEyeClick() {
            Log.d("CSJSplashActivity", "onSplashClickEyeClick 点睛点击");
        }
    }
}

package com.dravozo.jiami.vip;

import static com.dravozo.jiami.HostRun.nextStarted;
import static com.dravozo.jiami.HostRun.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.alipay.sdk.interior.Log;
import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.standin.AppServerStandIn;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import api.OrderService;
import api.UserService;
import app.util.helper.ConfigStore;
import dravenex.core.TrackApi;
import dravenex.core.TrackManager;
import okhttp3.RequestBody;

/**
 * The payment apps of the host, for the VIP tests: WeChat and Alipay "installed" as the real SDKs
 * look for them, WeChat's answer to a payment request sent back through the WeChat SDK's own
 * channel, and no way out to Alipay's servers (so the real Alipay SDK ends as it does offline).
 * Nothing here pays: the answers are unpaid ones.
 */
final class PayHost {
    /** WeChat's signing certificate, as the WeChat SDK checks it (WXApiImplComm). */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /**
     * Static, so the count outlives a test: its first call moves the clock 1 h, the second 2 h,
     * and so on.
     */
    private static int alipayRuns;
    /**
     * The real tracking API while the recorder stands in front of it; null otherwise.
     */
    private static TrackApi trackApi;

    private PayHost() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** WeChat as the SDK finds it: its package, signature and pay entry. */
    static void installWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.applicationInfo.metaData = new Bundle();
        // The SDK takes its pay entry class from this meta-data of the installed package.
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(app().getPackageManager()).installPackage(wx);
    }

    /** An app that opens alipays: links, which is how the app tells that Alipay is installed. */
    static void installAlipay() {
        ComponentName entry = new ComponentName("com.eg.android.AlipayGphone", "com.alipay.mobile.quinox.SchemeLauncherActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alipays");
        // The activity must be known before a filter can be added for it; otherwise adding the
        // filter throws.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(entry);
        try {
            shadowOf(app().getPackageManager()).addIntentFilterForActivity(entry, filter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Alipay's servers are out of reach (https goes to a closed local port) whatever network this
     * machine has, and the last payment lies well back; returns the lines the Alipay SDK logs.
     */
    static List<String> alipayOffline() {
        // The SDK refuses a payment within 3 s (elapsedRealtime) of its last one as a double tap
        // ("5000 重复请求"); its record outlives a test while the host's clock starts again, so each
        // test that pays lets an hour more pass than the one before.
        ShadowSystemClock.advanceBy(Duration.ofHours(++alipayRuns));
        // JVM-wide system properties: they stay set for every later test until restore clears
        // them.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
        // Lists the test thread can read while others append.
        List<String> log = new CopyOnWriteArrayList<>();
        Log.setupLogCallback(log::add);
        return log;
    }

    /** Undoes {@link #alipayOffline} and {@link #recordTrackBodies}. */
    static void restore() {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        Log.setupLogCallback(null);
        // Only puts an API back when one was recorded; clearing the field makes a second restore a
        // no-op.
        if (trackApi != null) {
            TrackManager.InstanceHolder.INSTANCE.api = trackApi;
            trackApi = null;
        }
    }

    /** Puts a recorder in front of the app's tracking API; the map fills with the bodies it sends, by call. */
    static Map<String, RequestBody> recordTrackBodies() {
        // Kept both to forward each call and for restore. A second call before restore would keep
        // the first recorder as the real API.
        TrackApi real = trackApi = TrackManager.InstanceHolder.INSTANCE.api;
        Map<String, RequestBody> bodies = new ConcurrentHashMap<>();
        TrackManager.InstanceHolder.INSTANCE.api = (TrackApi) Proxy.newProxyInstance(TrackApi.class.getClassLoader(),
                new Class<?>[]{TrackApi.class}, (proxy, method, args) -> {
                    // Records only a RequestBody first argument; keyed by method name, so a later
                    // call of the same method replaces the earlier body.
                    if (args != null && args[0] instanceof RequestBody) {
                        bodies.put(method.getName(), (RequestBody) args[0]);
                    }
                    try {
                        return method.invoke(real, args);
                    } catch (InvocationTargetException e) {
                        // Rethrows the real API's own exception. A checked
                        // InvocationTargetException left to escape the proxy would reach callers
                        // wrapped in UndeclaredThrowableException.
                        throw e.getCause();
                    }
                });
        return bodies;
    }

    /** The payment request the WeChat SDK handed to WeChat, or null. */
    static Intent sentToWeChat() {
        // Takes the next started activity off the queue even when it is not WeChat's, so such an
        // intent is dropped.
        Intent sent = shadowOf(app()).getNextStartedActivity();
        return sent != null && "com.tencent.mm".equals(sent.getComponent().getPackageName()) ? sent : null;
    }

    /** WeChat answers the payment with the given code, through the SDK's channel to the app's pay entry. */
    static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = app().getPackageName() + ".wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        MMessageActV2.send(app(), args);
        // The shadow records the activity the SDK starts instead of running it, so it is started
        // here by hand.
        Intent answer = shadowOf(app()).getNextStartedActivity();
        HostRun.start(answer.getComponent().getClassName(), answer);
    }

    /** A signed-in user (WeChat), not paid; the services are rebuilt to carry it, as a login does. */
    static void signIn(AppServerStandIn server) {
        // The token is saved before the services are reset, so the rebuilt services carry it.
        ConfigStore.saveToken(app(), server.signIn("1"));
        MyApplication.setUserId("x");
        UserService.instance.reset();
        OrderService.instance.reset();
    }

    /** Starts the app from the launcher and follows it to the page it routes to. */
    static Activity launchToVipPage() {
        Activity splash = HostRun.launch();
        Intent[] next = new Intent[1];
        // The splash routes after a delay; the one-slot array lets the lambda hand back the intent
        // it found.
        waitUntil(() -> (next[0] = nextStarted(splash)) != null);
        return HostRun.start(next[0].getComponent().getClassName(), next[0]);
    }
}

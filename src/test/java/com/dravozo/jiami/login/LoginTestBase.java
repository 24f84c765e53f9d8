package com.dravozo.jiami.login;

import static com.dravozo.jiami.HostRun.waitUntil;

import android.app.Activity;
import android.content.Intent;

import com.dravozo.jiami.AppTestBase;
import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.databinding.FragmentMineBinding;
import com.dravozo.jiami.ui.MainActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Login tests: screens are opened as the system would and destroyed at the end (the login screens
 * stay on the event bus until then), the Mine tab is opened as a user does, and the requests sent to
 * the real WeChat SDK are recorded with what it answered.
 */
public abstract class LoginTestBase extends AppTestBase {
    static final String AGREE_FIRST = "请先勾选同意《用户协议》和《隐私政策》";

    /** One request that reached the WeChat SDK's sendReq, with its answer. */
    static final class SentReq {
        final BaseReq req;
        final boolean answer;

        SentReq(BaseReq req, boolean answer) {
            this.req = req;
            this.answer = answer;
        }
    }

    private final List<ActivityController<?>> open = new ArrayList<>();

    protected <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        open.add(controller);
        return controller;
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent()).get();
    }

    protected void close(Activity screen) {
        for (ActivityController<?> controller : open) {
            if (controller.get() == screen) {
                controller.pause().stop().destroy();
                open.remove(controller);
                return;
            }
        }
    }

    @After
    public void closeScreens() {
        while (!open.isEmpty()) {
            close(open.get(0).get());
        }
    }

    /** Puts a recorder in front of the app's real WeChat API; the list fills as requests are sent. */
    protected static List<SentReq> recordWxRequests() {
        IWXAPI real = MyApplication.wxApi;
        List<SentReq> sent = new ArrayList<>();
        MyApplication.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    Object answer = method.invoke(real, args);
                    if (method.getName().equals("sendReq")) {
                        sent.add(new SentReq((BaseReq) args[0], (Boolean) answer));
                    }
                    return answer;
                });
        return sent;
    }

    /** Opens the main screen and taps its Mine tab; answers the Mine header's binding. */
    protected FragmentMineBinding openMine(ActivityController<MainActivity> controller) {
        MainActivity main = controller.get();
        main.binding.mineTab.performClick();
        waitUntil(() -> main.mineFragment != null && main.mineFragment.isResumed());
        return (FragmentMineBinding) main.mineFragment.binding;
    }

    /** The name the Mine header shows to the current user, read from a freshly opened main screen. */
    protected String mineHeaderName() {
        return openMine(open(MainActivity.class, new Intent())).tvNickname.getText().toString();
    }
}

package com.dravozo.jiami;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.dravozo.jiami.bean.UserInfo;
import com.dravozo.jiami.databinding.FragmentMineBinding;
import com.dravozo.jiami.standin.AppServerStandIn;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import api.OrderService;
import api.UserService;
import app.util.helper.ConfigStore;
import common.util.AppUtils;
import dravenex.core.TrackManager;
import net.ResultListener;

/**
 * Base of the app's tests: the server stand-in runs and starts empty, and the process-wide state
 * that a real process would not carry from one start to the next is cleared.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected AppServerStandIn server;

    /**
     * A user signed in on the server with this guest status and fetched into the app, as a login
     * leaves it; a member until memberEnd when that is above 0 (the test's own call). Answers the
     * session's token.
     */
    protected String signIn(String guestStatus, long memberEnd) {
        String token = server.signIn(guestStatus);
        // A memberEnd of 0 or below leaves the user a non-member.
        if (memberEnd > 0) {
            server.makeMember(token, memberEnd);
        }
        // Stored where a login stores it, so RequestInterceptor sends it as Authorization.
        ConfigStore.saveToken(app, token);
        MyApplication.setUserId("x");
        boolean[] done = new boolean[1];
        AppUtils.fetchUserInfo(new ResultListener() {
            @Override
            public void onSuccess(Object data) {
                MyApplication.saveUserInfo((UserInfo) data);
                done[0] = true;
            }

            @Override
            public void onError(String code, String msg, String content) {
                throw new AssertionError("user info: " + msg);
            }
        });
        // Runs main-thread time until the fetch answers, so the user info is saved before this
        // returns.
        HostRun.waitUntil(() -> done[0]);
        return token;
    }

    /** A signed-in WeChat user; a member until tomorrow when paid. */
    protected String signIn(boolean paid) {
        // 86_400_000 ms is 24 h, so the membership lasts past the test.
        return signIn("1", paid ? System.currentTimeMillis() + 86_400_000L : 0);
    }

    /**
     * A WeChat user signed in on the server and a member until tomorrow, with the session stored
     * as a login leaves it; the app fetches the user itself when it starts.
     */
    protected static void storeMemberSession(AppServerStandIn server) {
        // Guest status "1" is the same one signIn(true) uses.
        String token = server.signIn("1");
        server.makeMember(token, System.currentTimeMillis() + 86_400_000L);
        ConfigStore.saveToken(RuntimeEnvironment.getApplication(), token);
        MyApplication.setUserId("member");
    }

    /** Lets time pass on the main thread until the activity starts another; answers that one's intent. */
    protected static Intent waitForNextStarted(Activity from) {
        Intent[] next = new Intent[1];
        HostRun.waitUntil(() -> (next[0] = HostRun.nextStarted(from)) != null);
        return next[0];
    }

    /** Runs what is due on the main thread. */
    protected static void idle() {
        // Runs only the tasks due now; unlike waitUntil it lets no time pass.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the Mine header (the view over the avatar and name). */
    protected static void tapHeader(FragmentMineBinding mine) {
        ((ViewGroup) mine.cardView.getChildAt(0)).getChildAt(0).performClick();
    }

    @Before
    public void startServer() {
        server = AppServerStandIn.start();
        server.reset();
        TrackManager tracking = TrackManager.InstanceHolder.INSTANCE;
        // Static singletons outlive each test's application; clearing them makes every test start
        // as a fresh process would.
        tracking.switchList = null;
        tracking.userUuid = null;
        MyApplication.deviceId = null;
        UserService.instance.reset();
        OrderService.instance.reset();
    }
}

/*
 * Drives the VIP purchase page under Robolectric from a launcher start: each test launches through
 * PayHost.launchToVipPage, waits for the plan list, taps the pay controls and then checks toasts,
 * started intents and the server's order count. PayHost sets up the host first: installed payment
 * apps, a signed-in user, an unreachable Alipay and recorded tracking bodies. restoreHost undoes
 * PayHost's global changes after every test. No path here completes a payment, so each purchase
 * test ends by checking that the user is still not VIP.
 */
package com.dravozo.jiami.vip;

import static com.dravozo.jiami.HostRun.nextStarted;
import static com.dravozo.jiami.HostRun.texts;
import static com.dravozo.jiami.HostRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.AppTestBase;
import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.R;
import com.dravozo.jiami.bean.UserInfo;
import com.dravozo.jiami.standin.AppServerStandIn;
import com.dravozo.jiami.ui.LoginWxActivity;
import com.dravozo.jiami.ui.MainActivity;
import com.dravozo.jiami.ui.PsdCheckActivity;
import com.dravozo.jiami.ui.VipActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.login.UserInfoCallback;
import app.login.VipIntentLauncher;
import app.util.helper.ConfigStore;
import common.util.AppUtils;
import okhttp3.RequestBody;

/** The VIP page from the start of the app, its plans, its two ways to pay, its gates and its exit. */
public class VipActivityTest extends AppTestBase {

    /**
     * Clears the proxy properties, the Alipay log callback and the TrackApi recorder that PayHost
     * may have set; these are JVM-wide, so without this a later test would inherit an unreachable
     * network or a proxied tracking API.
     */
    @After
    public void restoreHost() {
        PayHost.restore();
    }

    /**
     * The list is filled asynchronously from the server, so callers must get it through here
     * before reading rows 0 to 2.
     */
    private static RecyclerView plansShown(VipActivity vip) {
        RecyclerView plans = vip.findViewById(R.id.package_recycler);
        // A view holder at position 2 means at least three plans are bound; earlier positions may
        // already exist while later rows are still missing.
        waitUntil(() -> plans.findViewHolderForAdapterPosition(2) != null);
        return plans;
    }

    /**
     * Only valid after plansShown: for an unbound position findViewHolderForAdapterPosition
     * returns null and this throws.
     */
    private static View card(RecyclerView plans, int position) {
        return plans.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.v_item);
    }

    @Test
    public void visitorSeesThePlansIsSentToLoginAndPaysOnceLoggedIn() {
        VipActivity vip = (VipActivity) PayHost.launchToVipPage();
        plansShown(vip);
        List<String> shown = texts(vip);
        // The week plan (type 5) is left out; the others come by type, month first.
        assertTrue(shown.indexOf("月度会员") < shown.indexOf("季度会员") && shown.indexOf("季度会员") < shown.indexOf("年度会员"));
        // The week-plan name must be missing altogether, not just placed last.
        assertFalse(shown.contains("周会员"));
        assertTrue(shown.contains("￥28"));
        // The month plan chosen by default is the row at the chosen position.
        assertEquals("月度会员", vip.getPackageAdapter().selectedMember.memberName);
        // The adapter's selected member and its selected position must point at the same row, or
        // paying would order a plan other than the highlighted one.
        assertEquals(vip.getPackageAdapter().selectedMember, vip.getPackageAdapter().getMembers().get(vip.getPackageAdapter().getSelectedPosition()));

        // A visitor's tap shows the not-logged-in toast and opens the WeChat login page for result
        // with request code 100, before any order is made.
        vip.findViewById(R.id.pay_button).performClick();
        assertEquals("你还暂未登录", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult login = shadowOf(vip).getNextStartedActivityForResult();
        assertEquals(LoginWxActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(100, login.requestCode);
        assertEquals(0, server.orderCount());

        // The login page signs the user in and answers 200: the purchase goes on by itself.
        PayHost.signIn(server);
        // Refreshes the stored user from the server; the wait ensures the 200 result below is
        // handled with a signed-in user rather than the visitor.
        AppUtils.fetchUserInfo(new UserInfoCallback());
        waitUntil(() -> !MyApplication.getUserInfo().isVisitor());
        shadowOf(vip).receiveResult(login.intent, 200, null);
        waitUntil(() -> server.orderCount() == 1);
        // An order exists, but nothing was paid, so the user stays non-VIP.
        assertTrue(MyApplication.getUserInfo().isNotVip());
    }

    @Test
    public void weChatPayHandsWeChatThePayReqOfTheOrderAndEndsUnpaid() {
        PayHost.installWeChat();
        PayHost.signIn(server);
        // Recorded before launch so that the plan-list request made while the page loads is
        // captured as well.
        Map<String, RequestBody> sent = PayHost.recordTrackBodies();
        VipActivity vip = (VipActivity) PayHost.launchToVipPage();
        plansShown(vip);
        // The first payment option is selected by default, so no pay-type tap is needed for the
        // request to go to WeChat.
        assertTrue(vip.findViewById(R.id.first_plan).isSelected());
        vip.findViewById(R.id.pay_button).performClick();
        Intent[] toWeChat = new Intent[1];
        waitUntil(() -> (toWeChat[0] = PayHost.sentToWeChat()) != null);
        // These extras are what the WeChat SDK put in the intent it started; the prepay id is
        // built from the server's order id, so it starts with "prepay_order".
        assertEquals(5, toWeChat[0].getIntExtra("_wxapi_command_type", 0));
        assertEquals("wxstandin", toWeChat[0].getStringExtra("_wxapi_payreq_appid"));
        assertTrue(toWeChat[0].getStringExtra("_wxapi_payreq_prepayid").startsWith("prepay_order"));
        // The plan list and order requests go out as JSON.
        assertEquals("application/json; charset=utf-8", String.valueOf(sent.get("memberList").contentType()));
        assertEquals("application/json; charset=utf-8", String.valueOf(sent.get("memberBuy").contentType()));

        // A user cancel goes back through the SDK channel to the app's pay entry; the page shows
        // the failure toast and stays open.
        PayHost.weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(vip.isFinishing());
        assertTrue(MyApplication.getUserInfo().isNotVip());
    }

    @Test
    public void alipayPayOfAnotherPlanRunsThePayTaskAndEndsUnpaid() {
        // Called before launch so that the clock jump and the unreachable proxy are in place
        // before the Alipay SDK runs.
        List<String> alipay = PayHost.alipayOffline();
        PayHost.signIn(server);
        VipActivity vip = (VipActivity) PayHost.launchToVipPage();
        RecyclerView plans = plansShown(vip);
        // Row 1 is the second plan in type order; its card is redrawn asynchronously, so the test
        // waits for it before checking.
        plans.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil(() -> card(plans, 1).isSelected());
        assertFalse(card(plans, 0).isSelected());
        // pay_type_one selects second_plan, the Alipay option, and clears first_plan.
        vip.findViewById(R.id.pay_type_one).performClick();
        assertTrue(vip.findViewById(R.id.second_plan).isSelected());
        assertFalse(vip.findViewById(R.id.first_plan).isSelected());

        vip.findViewById(R.id.pay_button).performClick();
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The real PayTask got the order of the chosen plan and answered "system busy" (4000).
        assertTrue(alipay.stream().anyMatch(line -> line.matches(".*pay prepared: out_trade_no=order\\d+&total_amount=4800&subject=季度会员.*")));
        // The first "msp" log line is the SDK's own result for the offline attempt.
        assertTrue(ShadowLog.getLogsForTag("msp").get(0).msg.contains("resultStatus=4000"));
        assertTrue(MyApplication.getUserInfo().isNotVip());
    }

    @Test
    public void withTheAgreementShownPayingWaitsForItsTick() {
        // Setting this switch to "0" shows the agreement tick; a first tap without it is refused,
        // and only a tap after ticking it makes the order.
        server.setSwitch("value", "0");
        PayHost.signIn(server);
        VipActivity vip = (VipActivity) PayHost.launchToVipPage();
        plansShown(vip);
        View tick = vip.findViewById(R.id.toggle_view);
        assertEquals(View.VISIBLE, tick.getVisibility());
        vip.findViewById(R.id.pay_button).performClick();
        assertEquals("请先确认会员服务协议", ShadowToast.getTextOfLatestToast());
        tick.performClick();
        vip.findViewById(R.id.pay_button).performClick();
        waitUntil(() -> server.orderCount() == 1);
    }

    @Test
    public void anOrderTheServerCannotMakeIsReported() {
        PayHost.signIn(server);
        VipActivity vip = (VipActivity) PayHost.launchToVipPage();
        plansShown(vip);
        // With the server stopped the order request fails: the page reports it and stays open for
        // another try.
        AppServerStandIn.stop();
        vip.findViewById(R.id.pay_button).performClick();
        waitUntil(() -> "创建订单失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(vip.isFinishing());
    }

    @Test
    public void closingInGuideModeGoesOnAsGoMainWould() {
        VipActivity vip = (VipActivity) PayHost.launchToVipPage();
        // Closing from guide mode opens the main page and finishes the VIP page.
        vip.findViewById(R.id.action_view).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(vip).getComponent().getClassName());
        assertTrue(vip.isFinishing());
        // With a secret password saved, back goes to the PIN check page with type 1 and sets
        // result 201.
        ConfigStore.saveSecretPassword(vip, "1234");
        vip.onBackPressed();
        Intent pin = nextStarted(vip);
        assertEquals(PsdCheckActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals(1, pin.getIntExtra("type", 0));
        assertEquals(201, shadowOf(vip).getResultCode());
    }

    @Test
    public void aMemberWhoseSignFieldsTheServerLeftUnsetIsNoVipAndIsNotSentToSign() {
        PayHost.installAlipay();
        // With signMemStatus "0", launchToVipPage lands on the renewal page;
        // resolveTargetIntent(1) is used to reach the VIP page from there.
        server.setSwitch("signMemStatus", "0");
        Activity renewal = PayHost.launchToVipPage();
        Intent vipPage = new VipIntentLauncher(renewal).resolveTargetIntent(1);
        VipActivity vip = (VipActivity) HostRun.start(vipPage.getComponent().getClassName(), vipPage);
        plansShown(vip);
        vip.findViewById(R.id.pay_button).performClick();
        ShadowActivity.IntentForResult login = shadowOf(vip).getNextStartedActivityForResult();

        // The login gives a first-time member without signStatus, then a member without
        // firstInterest: neither is sent to the sign page.
        PayHost.signIn(server);
        // A memberEnd one day ahead makes the membership current, so only the missing sign field
        // decides where the launcher routes.
        long tomorrow = System.currentTimeMillis() + 86_400_000L;
        // Each pass sets one sign field to "0" and leaves the other unset; both times the launcher
        // gives the renewal page, not the sign page.
        for (String field : new String[]{"\"firstInterest\":\"0\"", "\"signStatus\":\"0\""}) {
            MyApplication.saveUserInfo(new Gson().fromJson(
                    "{\"guestStatus\":\"1\",\"memberStatus\":\"1\",\"memberEnd\":" + tomorrow + "," + field + "}", UserInfo.class));
            Intent page = new VipIntentLauncher(renewal).resolveTargetIntent(null);
            assertEquals(VipRenewalActivity.class.getName(), page.getComponent().getClassName());
        }
        // Back from the login page (200), such a member is no VIP: the purchase goes on.
        shadowOf(vip).receiveResult(login.intent, 200, null);
        waitUntil(() -> server.orderCount() == 1);
    }
}

/*
 * Covers the renewal page, which the launcher routes to when sign membership is switched off, and
 * the quick-pay page; both order the week plan. Each test prepares the host through PayHost,
 * starts the page and follows one payment to its unpaid end. The checks are the toast, the order
 * line that the Alipay SDK logs or the request sent to WeChat, and how each page closes.
 * restoreHost undoes PayHost's global changes after every test.
 */
package com.dravozo.jiami.vip;

import static com.dravozo.jiami.HostRun.nextStarted;
import static com.dravozo.jiami.HostRun.texts;
import static com.dravozo.jiami.HostRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dravozo.jiami.AppTestBase;
import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.ui.MainActivity;
import com.svkj.lib_dravenex.bean.MemberBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.login.VipIntentLauncher;
import app.login.VipPayMembersCallback;

/** The renewal page (where the start routes when sign-membership is off) and the quick-pay page. */
public class VipRenewalActivityTest extends AppTestBase {

    /**
     * Without this, the unreachable proxy and the log callback from alipayOffline would persist
     * into later tests.
     */
    @After
    public void restoreHost() {
        PayHost.restore();
    }

    @Test
    public void renewalPageOrdersTheWeekPlanThroughAlipayAndEndsUnpaid() {
        // Must come before installAlipay and the launch, so the SDK meets the moved clock and the
        // unreachable network on its first payment.
        List<String> alipay = PayHost.alipayOffline();
        PayHost.installAlipay();
        PayHost.signIn(server);
        // Setting signMemStatus to "0" makes launchToVipPage land on the renewal page instead of
        // the VIP page.
        server.setSwitch("signMemStatus", "0");
        VipRenewalActivity renewal = (VipRenewalActivity) PayHost.launchToVipPage();
        // The price is shown only once the plans arrive; 9.9 matches total_amount=990 below, which
        // is in hundredths.
        waitUntil(() -> renewal.binding.tvPrice.getText().toString().equals("9.9"));
        assertTrue(texts(renewal).contains("原价19.9元"));
        // The Alipay option is visible because installAlipay registered an app that opens alipays:
        // links.
        assertEquals(View.VISIBLE, renewal.binding.layoutAlipay.getVisibility());

        renewal.binding.btnPay.performClick();
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(alipay.stream().anyMatch(line -> line.matches(".*pay prepared: out_trade_no=order\\d+&total_amount=990&subject=周会员.*")));
        // Guide mode: the failed payment goes on to the main page.
        assertEquals(MainActivity.class.getName(), nextStarted(renewal).getComponent().getClassName());
        // The failed payment still finishes the renewal page after it starts the main page.
        assertTrue(renewal.isFinishing());
        assertTrue(MyApplication.getUserInfo().isNotVip());
    }

    @Test
    public void quickPayPageOrdersTheWeekPlanThroughWeChatAndEndsUnpaid() {
        PayHost.installWeChat();
        PayHost.signIn(server);
        Activity vip = PayHost.launchToVipPage();
        // Code 4 gives the quick-pay page, which orders and sends to WeChat on its own, with no
        // tap.
        Intent quick = new VipIntentLauncher(vip).resolveTargetIntent(4);
        VipPayActivity pay = (VipPayActivity) HostRun.start(quick.getComponent().getClassName(), quick);
        Intent[] toWeChat = new Intent[1];
        waitUntil(() -> (toWeChat[0] = PayHost.sentToWeChat()) != null);
        assertTrue(toWeChat[0].getStringExtra("_wxapi_payreq_prepayid").startsWith("prepay_order"));
        assertEquals("周会员", pay.getSelectedMember().memberName);

        PayHost.weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pay.isFinishing());
        // After the failure the quick-pay page closes itself with result 201.
        assertEquals(201, shadowOf(pay).getResultCode());
        assertTrue(MyApplication.getUserInfo().isNotVip());
    }

    @Test
    public void quickPayWithoutAWeekPlanSaysTheOrderFailed() {
        PayHost.signIn(server);
        Activity vip = PayHost.launchToVipPage();
        Intent quick = new VipIntentLauncher(vip).resolveTargetIntent(4);
        VipPayActivity pay = (VipPayActivity) HostRun.start(quick.getComponent().getClassName(), quick);
        // Waits for the page's own plan load, so the callback below is a second delivery of plans.
        waitUntil(() -> !pay.getMemberList().isEmpty());
        // The server's plans without the week plan, with WeChat there to pay.
        PayHost.installWeChat();
        List<MemberBean> plans = new ArrayList<>(pay.getMemberList());
        plans.removeIf(plan -> plan.memberType.equals("5"));
        new VipPayMembersCallback(pay).onSuccess(plans);
        // With no week plan the failure toast is shown at once, no request goes to WeChat and the
        // server makes no order.
        assertEquals("创建订单失败！", ShadowToast.getTextOfLatestToast());
        assertNull(PayHost.sentToWeChat());
        assertEquals(0, server.orderCount());
    }
}

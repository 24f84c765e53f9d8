package com.dravozo.jiami.vip;

import static com.dravozo.jiami.HostRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dravozo.jiami.AppTestBase;
import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.login.VipIntentLauncher;
import okhttp3.RequestBody;

/** The auto-renew contract: asked of the server, opened, and both ways back leave the user unsigned. */
public class VipSignActivityTest extends AppTestBase {

    /**
     * Clears the TrackApi recorder so the next test sees the original API.
     */
    @After
    public void restoreHost() {
        PayHost.restore();
    }

    @Test
    public void signPageOpensTheContractAndBothReturnsLeaveTheUserUnsigned() {
        PayHost.signIn(server);
        Activity vip = PayHost.launchToVipPage();
        // Installed after launch, so the userSign body checked below is the one the sign page
        // sends.
        Map<String, RequestBody> sent = PayHost.recordTrackBodies();
        Intent signIntent = new VipIntentLauncher(vip).resolveTargetIntent(3);
        VipSignActivity sign = (VipSignActivity) HostRun.start(signIntent.getComponent().getClassName(), signIntent);
        ShadowActivity.IntentForResult[] contract = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (contract[0] = shadowOf(sign).getNextStartedActivityForResult()) != null);
        assertEquals(Intent.ACTION_VIEW, contract[0].intent.getAction());
        // The contract link points at the local server and carries a numeric user id.
        assertTrue(contract[0].intent.getDataString().matches("http://127\\.0\\.0\\.1:\\d+/sign/contract\\?user=\\d+"));
        assertEquals(10001, contract[0].requestCode);
        assertEquals("application/json; charset=utf-8", String.valueOf(sent.get("userSign").contentType()));

        // Back from the contract page without signing: the user is fetched again and the page closes.
        shadowOf(sign).receiveResult(contract[0].intent, Activity.RESULT_CANCELED, null);
        waitUntil(sign::isFinishing);
        assertEquals(2003, shadowOf(sign).getResultCode());
        assertEquals(0, MyApplication.getUserInfo().getSignStatus());

        // Alipay's return link (svkj://) opens the page again, as the manifest declares it.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("svkj://sign?from=alipay"));
        String target = vip.getPackageManager().resolveActivity(back, 0).activityInfo.name;
        assertEquals(VipSignActivity.class.getName(), target);
        Activity returned = HostRun.start(target, back);
        // The return link alone brings the success toast, yet the server's sign status stays 0 and
        // the user is still not VIP.
        assertEquals("签约成功！", ShadowToast.getTextOfLatestToast());
        waitUntil(returned::isFinishing);
        assertEquals(2003, shadowOf(returned).getResultCode());
        assertEquals(0, MyApplication.getUserInfo().getSignStatus());
        assertTrue(MyApplication.getUserInfo().isNotVip());
    }

    @Test
    public void aContractLinkThatNoAppOpensOpensNothing() {
        PayHost.signIn(server);
        Activity vip = PayHost.launchToVipPage();
        // This host has no browser, and starting what nothing handles fails as on a device.
        shadowOf(PayHost.app()).checkActivities(true);
        // Kept to show that the sign page adds no started-for-result intent of its own.
        ShadowActivity.IntentForResult before = shadowOf(vip).peekNextStartedActivityForResult();
        Intent signIntent = new VipIntentLauncher(vip).resolveTargetIntent(3);
        VipSignActivity sign = (VipSignActivity) HostRun.start(signIntent.getComponent().getClassName(), signIntent);
        // The userSign response log is written after the server answers, so any attempt to open
        // the contract has been made by then.
        waitUntil(() -> ShadowLog.getLogsForTag("DraveNex-Manager::").stream().anyMatch(log -> log.msg.startsWith("userSign-onResponse")));
        assertSame(before, shadowOf(sign).peekNextStartedActivityForResult());
        // The page neither opens the link nor closes after the failed start.
        assertFalse(sign.isFinishing());
    }
}

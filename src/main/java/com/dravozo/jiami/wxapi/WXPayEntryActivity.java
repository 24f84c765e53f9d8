package com.dravozo.jiami.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.bean.EB_PayResult;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this screen with the result of a payment; it posts the result code as
 * {@link EB_PayResult} to the VIP pages and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened without a WeChat answer: there is nothing to report.
        if (!MyApplication.wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The result is not checked here as it is in onCreate, so this path closes only through
        // onResp.
        MyApplication.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment answers are posted, with errCode passed as is for the VIP pages to read.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new EB_PayResult(resp.errCode));
        }
        // Every answer closes the screen, whether or not it was a payment.
        finish();
    }
}

package com.dravozo.jiami.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.bean.EB_WxLoginCode;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen the WeChat app returns to after an auth request: an authorised login posts its code
 * as {@link EB_WxLoginCode} for the login screens, then the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.wxApi.handleIntent(getIntent(), this);
        // The screen only hands the answer on, so it closes straight after handleIntent.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at this newer launch rather than the first one.
        setIntent(intent);
        MyApplication.wxApi.handleIntent(intent, this);
        finish();
    }

    /**
     * Requests from WeChat are not used here; only answers matter.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only an accepted auth answer carries a login code; a refusal or cancel posts nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EB_WxLoginCode(((SendAuth.Resp) resp).code));
        }
    }
}

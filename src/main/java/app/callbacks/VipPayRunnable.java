package app.callbacks;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.svkj.lib_dravenex.bean.BuyResultBean;
import com.dravozo.jiami.ui.VipActivity;

import java.util.Map;

/**
 * Runs the Alipay payment for the order and posts the raw result map back to the activity.
 */
public final class VipPayRunnable implements Runnable {
    public final BuyResultBean result;
    public final VipActivity activity;

    @Override
    public final void run() {
        VipActivity vipActivity = this.activity;
        BuyResultBean buyResultBean = this.result;
        // payV2 blocks until the payment flow ends, so this runnable has to run off the main
        // thread.
        Map<String, String> payV2 = new PayTask(vipActivity).payV2(buyResultBean.orderString, true);
        Log.i("msp", payV2.toString());
        Message message = new Message();
        // what = 1 tells payHandler that this message carries a payment result.
        message.what = 1;
        message.obj = payV2;
        vipActivity.payHandler.sendMessage(message);
    }

    public VipPayRunnable(VipActivity vipActivity, BuyResultBean buyResultBean) {
        this.activity = vipActivity;
        this.result = buyResultBean;
    }
}

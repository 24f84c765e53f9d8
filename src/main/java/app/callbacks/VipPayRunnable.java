package app.callbacks;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.svkj.lib_dravenex.bean.BuyResultBean;
import com.dravozo.jiami.ui.VipActivity;

import java.util.Map;

/**
 * Runs the Alipay payment for the order and posts the raw result map back to the paying page's
 * payHandler (the VIP, quick-pay and renewal pages).
 */
public final class VipPayRunnable implements Runnable {
    public final BuyResultBean result;
    public final Activity activity;
    public final Handler payHandler;

    @Override
    public final void run() {
        // payV2 blocks until the payment flow ends, so this runnable has to run off the main
        // thread.
        Map<String, String> payV2 = new PayTask(activity).payV2(result.orderString, true);
        Log.i("msp", payV2.toString());
        Message message = new Message();
        // what = 1 tells payHandler that this message carries a payment result.
        message.what = 1;
        message.obj = payV2;
        this.payHandler.sendMessage(message);
    }

    public VipPayRunnable(VipActivity vipActivity, BuyResultBean buyResultBean) {
        this(vipActivity, vipActivity.getPayHandler(), buyResultBean);
    }

    public VipPayRunnable(Activity activity, Handler payHandler, BuyResultBean buyResultBean) {
        this.activity = activity;
        this.payHandler = payHandler;
        this.result = buyResultBean;
    }
}

/*
 * Shows a full-width loading dialog with an optional message as soon as it is constructed, so
 * there is no separate show step. The dialog closes on dismiss() or when the ten-second countdown
 * finishes, whichever comes first; back presses and outside taps cannot close it. A
 * TimerDismissListener built with this object is attached as the dialog's dismiss listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravozo.jiami.R;

public class LoadingDialog {
    public Context context;
    public CountDownTimer timer;
    public Dialog dialog;
    public String message = null;
    public View contentView;
    public LoadingDialog(Context context, String message) {
        this.context = context;
        this.message = message;
        // closes the dialog automatically after 10 seconds
        timer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (dialog != null){
                    dialog.dismiss();
                }
            }
        };

        dialog = new Dialog(context, R.style.DialogStyle);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        Window window = dialog.getWindow();
        // Zero decor padding plus a MATCH_PARENT width lets the content span the whole window
        // width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        TextView textView = contentView.findViewById(R.id.tv_tips);
        // A null or empty message keeps the layout's own tip text.
        if (!TextUtils.isEmpty(message)){
            textView.setText(message);
        }
        dialog.show();
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new TimerDismissListener(this));

        timer.start();
    }

    public void dismiss(){
        // The isShowing check makes repeated calls, or a call after the timer already closed the
        // dialog, do nothing.
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
}

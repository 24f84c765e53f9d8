/*
 * Shows a centered, touch-cancelable loading dialog with a spinning icon and a message label that
 * starts with a waiting text. setMessage replaces the text, or hides the label for null or empty
 * input.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravozo.jiami.R;

public class WaitingDialog extends Dialog {
    public TextView messageView;
    public ImageView iconView;

    public WaitingDialog(Context context) {
        super(context, 2131821292);
        setCanceledOnTouchOutside(true);
        setContentView(2131427429);

        messageView = findViewById(R.id.loadingText);
        messageView.setText("请稍等");

        iconView = findViewById(R.id.loadingIcon);
        // The rotation is started in the constructor, before the dialog is shown.
        Animation rotate = AnimationUtils.loadAnimation(context, R.anim.waiting_rotate);
        iconView.startAnimation(rotate);

        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.5f;
    }

    public void setMessage(String message) {
        // A label hidden here is made visible again by any later non-empty message.
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
    }


    /**
     * Only delegates to Dialog.dismiss(); the icon animation is not stopped here.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}

/*
 * Builds a centered two-button dialog entirely in its constructor, from a title, message, button
 * texts and flags. An empty title or cancel text hides that view. Both buttons share one
 * ChoiceCallback and one autoDismiss flag, handed to ChoiceCancelListener and
 * ChoiceConfirmListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravozo.jiami.R;

public class TwoButtonDialog extends Dialog {
    public TextView titleView;
    public TextView messageView;

    public TextView cancelButton;
    public TextView confirmButton;

    public interface ChoiceCallback {

        void onConfirm();

        void onCancel();
    }

    /**
     * cancelable sets only touch-outside cancellation; back-key cancellation keeps Dialog's
     * default. autoDismiss decides whether a button click closes the dialog before the callback
     * runs.
     */
    public TwoButtonDialog(Context context, String title, String message,
                           String cancelText, String confirmText,
                           boolean cancelable,
                           boolean autoDismiss,
                           ChoiceCallback choiceCallback) {
        // Theme and layout are given as raw resource ids to the Dialog constructor and
        // setContentView.
        super(context, 2131821306);
        setCanceledOnTouchOutside(cancelable);
        setContentView(2131427434);

        titleView = findViewById(R.id.titleView);

        messageView = findViewById(R.id.messageView);

        cancelButton = findViewById(R.id.cancelButton);

        confirmButton = findViewById(R.id.confirmButton);

        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }


        // The message is set even when empty, and its visibility is never changed here.
        messageView.setText(message);

        if (TextUtils.isEmpty(cancelText)) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setText(cancelText);
            cancelButton.setVisibility(View.VISIBLE);
        }

        // Unlike cancel, the confirm button's visibility is never changed, even for empty text.
        confirmButton.setText(confirmText);

        cancelButton.setOnClickListener(new ChoiceCancelListener(this,autoDismiss,choiceCallback));
        confirmButton.setOnClickListener(new ChoiceConfirmListener(this,autoDismiss,choiceCallback));


        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 32dp to pixels with rounding: at density 2.0, 32*2+0.5 = 64.5 truncates to 64,
        // so a 1080-pixel-wide screen gives a 1016-pixel-wide dialog.
        int pixelMargin = (int) (32 * density + 0.5f);
        getWindow().getAttributes().width =
                dm.widthPixels - pixelMargin;
        // The height wraps the content and gravity centers the window on screen.
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Dims the content behind the dialog by half.
        getWindow().getAttributes().dimAmount = 0.5f;
    }

}

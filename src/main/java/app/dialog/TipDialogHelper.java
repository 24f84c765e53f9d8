/*
 * Shows a reusable tip dialog with a fixed title and a caller-supplied message. The first show()
 * builds the binding, the Dialog and the cancel listener; later calls reuse them and replace only
 * the message and confirm listener, so the latest callback wins.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.dravozo.jiami.databinding.DialogTipBinding;

public class TipDialogHelper {
    public final Context context;
    /**
     * Starts null; show() uses it to decide whether the one-time setup runs.
     */
    public Dialog dialog = null;
    public DialogTipBinding binding;

    public TipDialogHelper(Context context) {
        this.context = context;
    }

    public interface ConfirmCallback {
        void onConfirm();
    }

    public void show(String content, @Nullable ConfirmCallback confirmCallback) {
        if (dialog == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            binding = DialogTipBinding.inflate(layoutInflater);
            dialog = new Dialog(context);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            binding.cancelView.setOnClickListener(new TipCancelListener(this));
        }
        binding.titleView.setText("提示");
        binding.messageView.setText(content);
        // Rebound on each call; a null callback makes confirm only close the dialog.
        binding.confirmView.setOnClickListener(new TipConfirmListener(this, confirmCallback));

        dialog.show();
        // Attributes are applied after show(): a null background lets the layout's own background
        // show, and MATCH_PARENT spans the screen width.
        Window window = dialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

}

/*
 * Shows a reusable name-entry dialog whose title depends on isNew. The first show() inflates the
 * binding, builds the Dialog and attaches the cancel listener and counter; later calls reuse them
 * and only refresh the title and confirm listener, so each call's callback replaces the one
 * before.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.dravozo.jiami.databinding.DialogEditFileBinding;

public class EditFileDialog {
    public final Context context;
    public Dialog dialog = null;
    /**
     * True selects the create title, false the rename title; read on every show().
     */
    public boolean isNew = true;
    public DialogEditFileBinding binding;  // DataBinding
    public EditFileDialog(Context context, boolean isNew) {
        this.context = context;
        this.isNew = isNew;
    }

    public interface EditFileCallback {
        void onConfirm(String name);
    }

    /**
     * callback may be null; confirm then only validates and closes the dialog.
     */
    public void show(@Nullable EditFileCallback callback) {
        String title = "重命名";
        if (isNew) {
            title = "新建";
        }

        // The field's text is not cleared on reuse, so a reopened dialog shows the last entry.
        if (dialog == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            binding = DialogEditFileBinding.inflate(inflater);

            dialog = new Dialog(context);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            binding.cancelButton.setOnClickListener(new EditDialogCancelListener(this));
            // The counter watches the field once, however often the dialog is shown.
            binding.editText.addTextChangedListener(new EditTextCounter(this));
        }
        binding.titleView.setText(title);
        // Rebound on every call so the confirm button reports to this call's callback, not an
        // earlier one.
        binding.confirmButton.setOnClickListener(new EditFileConfirmListener(this, callback));

        dialog.show();
        // Window attributes are applied after show(): clearing the background lets the layout's
        // own background show, and MATCH_PARENT widens the dialog to the screen width.
        Window window = dialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }
}

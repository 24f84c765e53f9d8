/*
 * Holds the state shared by the add-operation listeners: the context, a Dialog that starts null,
 * its binding, an optional callback and an int type.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dravozo.jiami.databinding.DialogAddOperationBinding;

public class AddOperationDialog {
    public final Context context;
    public Dialog dialog = null;
    public DialogAddOperationBinding binding;
    /**
     * The listeners cast this to FileActivity.AddOperationCallback; when null they only close the
     * dialog.
     */
    public OperationCallback callback;
    public int type;

    public AddOperationDialog(Context context, int type, OperationCallback callback) {
        this.context = context;
        this.callback = callback;
        this.type = type;
    }

    public interface OperationCallback {}
}

/*
 * Handles the new-folder option of the add-operation dialog: opens a name-entry dialog in create
 * mode whose confirm goes to a CreateFolderCallback, then closes the add-operation dialog.
 */
package app.dialog;

import android.view.View;

import app.callbacks.home.CreateFolderCallback;
import com.dravozo.jiami.ui.home.FileActivity;

public class NewFolderClickListener implements View.OnClickListener {
    public final AddOperationDialog owner;

    @Override
    public void onClick(View view) {
        if (owner.callback != null) {
            // Assumes the callback is FileActivity.AddOperationCallback; any other type throws
            // ClassCastException.
            FileActivity.AddOperationCallback operationCallback = ((FileActivity.AddOperationCallback) owner.callback);
            new EditFileDialog(operationCallback.activity, true).show(new CreateFolderCallback(operationCallback));
        }
        owner.dialog.dismiss();
    }


    public NewFolderClickListener(AddOperationDialog owner) {
        this.owner = owner;
    }
}

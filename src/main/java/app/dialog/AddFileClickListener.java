/*
 * Handles the add-file option of the add-operation dialog by starting the add-file screen for the
 * activity's current file type, then closes the dialog whether or not a callback was set.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.dravozo.jiami.ui.home.AddFileActivity;
import com.dravozo.jiami.ui.home.FileActivity;

public class AddFileClickListener implements View.OnClickListener {
    public final AddOperationDialog owner;

    @Override
    public void onClick(View view) {
        if (owner.callback != null) {
            // The cast assumes the callback is FileActivity's AddOperationCallback; any other
            // implementation throws ClassCastException.
            FileActivity activity = ((FileActivity.AddOperationCallback) owner.callback).activity;
            int fileType = activity.fileType;
            // The result returns to the activity under request code 8888, with the file type
            // carried in the "fileType" extra.
            activity.startActivityForResult(new Intent(activity, AddFileActivity.class).putExtra("fileType", fileType), 8888);
        }
        owner.dialog.dismiss();
    }

    public AddFileClickListener(AddOperationDialog owner) {
        this.owner = owner;
    }
}

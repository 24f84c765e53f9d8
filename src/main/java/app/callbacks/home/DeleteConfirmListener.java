/*
 * Handles the answer to a two-button dialog. Confirming deletes from disk each file whose media
 * entry is marked chosen, then closes the activity. Cancelling closes it without deleting
 * anything.
 */
package app.callbacks.home;

import android.util.Log;

import app.dialog.TwoButtonDialog;

import com.dravozo.jiami.ui.home.AddFileActivity;

import java.io.File;

public class DeleteConfirmListener implements TwoButtonDialog.ChoiceCallback {
    public final AddFileActivity activity;

    public DeleteConfirmListener(AddFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        for (int i = 0; i < activity.mediaList.size(); i++) {
            if (activity.mediaList.get(i).isChoose()) {
                File file = new File(activity.mediaList.get(i).getImgUrl());
                // The delete result is only logged, so a file that cannot be removed does not stop
                // the loop.
                boolean delete = file.delete();
                Log.e("kpt731", "delete" + delete);
            }
        }
        activity.finish();
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}

/*
 * Holds the state the folder-move listeners share: the Dialog and its binding, the candidate
 * folders, and the adapter whose selectedPosition indexes into them.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dravozo.jiami.databinding.DialogChooseFolderBinding;
import com.dravozo.jiami.ui.home.FolderAdapter;

import java.io.File;
import java.util.ArrayList;

public class ChooseFolderDialog {
    public final Context context;
    public Dialog dialog = null;
    public DialogChooseFolderBinding binding;
    public ArrayList<File> files;
    /**
     * Its selectedPosition must be a valid index into files when confirm is clicked.
     */
    public FolderAdapter adapter;
    public interface FolderCallback {}

    public ChooseFolderDialog(Context context, ArrayList<File> files) {
        this.context = context;
        this.files = files;
    }
}

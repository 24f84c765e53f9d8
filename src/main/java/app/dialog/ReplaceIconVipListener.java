/*
 * Gates icon selection: a user who is not a real VIP, while the app config value is 0, is sent to
 * the VIP page and the dialog stays open; otherwise the selected position goes to onIconSelected
 * and the dialog closes.
 */
package app.dialog;

import android.view.View;

import app.login.VipIntentLauncher;
import app.util.helper.ConfigStore;
import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.dialog.ReplaceIconDialog;

import kotlin.jvm.functions.Function1;

public final class ReplaceIconVipListener implements View.OnClickListener {
    public final ReplaceIconDialog dialog;

    @Override
    public final void onClick(View view) {
        // A nonzero config value lets non-VIP users select an icon as well.
        if (!MyApplication.getUserInfo().isRealVip() && ConfigStore.getAppConfig(dialog.requireContext()).getValue() == 0) {
            new VipIntentLauncher(dialog.requireActivity()).startVipPage(null, null, null, null);
            return;
        }
        Function1 onIconSelected = dialog.onIconSelected;
        if (onIconSelected != null) {
            onIconSelected.invoke(dialog.adapter.selectedPosition);
        }
        dialog.dismiss();
    }

    public ReplaceIconVipListener(ReplaceIconDialog dialog) {
        this.dialog = dialog;
    }
}

package app.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.login.VipIntentLauncher;
import app.util.helper.ConfigStore;
import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.adapter.ReplaceIconAdapter;
import com.dravozo.jiami.dialog.ReplaceIconDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the chosen icon only for real VIPs or when the config value is not 0.
 */
public final class ReplaceIconVipListener implements View.OnClickListener {
    public final ReplaceIconDialog dialog;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Other users go to the VIP page and the dialog stays open.
        if (!MyApplication.getUserInfo().isRealVip() && ConfigStore.getAppConfig(dialog.requireContext()).getValue() == 0) {
            FragmentActivity requireActivity = dialog.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            new VipIntentLauncher(requireActivity).startVipPage(null, null, null, null);
            return;
        }
        // Same as a plain selection once the gate passes.
        Function1 function1 = dialog.onIconSelected;
        if (function1 != null) {
            ReplaceIconAdapter replaceIconAdapter = dialog.adapter;
            // Throws if the adapter is unset.
            Intrinsics.checkNotNull(replaceIconAdapter);
            function1.invoke(replaceIconAdapter.selectedPosition);
        }
        dialog.dismiss();
    }

    public ReplaceIconVipListener(ReplaceIconDialog dialog) {
        this.dialog = dialog;
    }
}

/*
 * Observes the password-check state and reacts only to 4. It compares the stored secret password
 * with the view model's entered password, then either lets the user through or clears the entry.
 */
package app.callbacks;

import common.util.AppUtils;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.dravozo.jiami.ui.MainActivity;
import com.dravozo.jiami.ui.PsdCheckActivity;
import com.dravozo.jiami.ui.PsdCheckViewModel;

import app.util.helper.ConfigStore;
import kotlin.jvm.internal.Intrinsics;

public final class PsdCheckObserver implements Observer {
    public final PsdCheckActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        // State 4: the entered password is complete and gets compared with the stored one
        if (num != null && num.intValue() == 4) {
            // Intrinsics.areEqual handles null, so two nulls count as a match and a single null as
            // a mismatch.
            if (Intrinsics.areEqual(ConfigStore.getSecretPassword(activity), ((PsdCheckViewModel) activity.viewModel).password.getValue())) {
                // Type 1 opens MainActivity without finishing this screen. Any other type just
                // closes this screen.
                if (activity.type == 1) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                } else {
                    activity.finish();
                }
            } else {
                AppUtils.showToast(activity, "密码错误，请重新输入");
                ((PsdCheckViewModel) activity.viewModel).updatePassword("");
            }
        }
    }

    public PsdCheckObserver(PsdCheckActivity psdCheckActivity) {
        this.activity = psdCheckActivity;
    }
}

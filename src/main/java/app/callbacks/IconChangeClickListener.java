package app.callbacks;

import android.content.ComponentName;
import android.view.View;

import com.dravozo.jiami.adapter.ReplaceIconAdapter;
import com.dravozo.jiami.ui.SettingPasswordGuideActivity;

import common.util.AppUtils;

/**
 * Swaps the launcher icon to the alias the user chose, then closes the screen.
 */
public final class IconChangeClickListener implements View.OnClickListener {
    public final SettingPasswordGuideActivity activity;
    public IconChangeClickListener(SettingPasswordGuideActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        SettingPasswordGuideActivity activity = this.activity;
        ReplaceIconAdapter replaceIconAdapter = activity.adapter;
        if (replaceIconAdapter != null) {
            // Alias names start at 1, so adapter position 0 maps to newLauncherActivity1.
            int i2 = replaceIconAdapter.selectedPosition + 1;
            AppUtils.showToast(activity, "已为您替换应用图标，请查看");
            // Enable the chosen launcher alias and disable the default and all other aliases
            activity.getPackageManager().setComponentEnabledSetting(new ComponentName(activity, activity.getPackageName() + ".newLauncherActivity" + i2), 1, 1);
            // 2 is COMPONENT_ENABLED_STATE_DISABLED, 1 is ENABLED, and flag 1 is DONT_KILL_APP.
            activity.getPackageManager().setComponentEnabledSetting(new ComponentName(activity, activity.getPackageName() + ".DefaultAlias"), 2, 1);
            // Aliases 1 to 9 are touched, so a position of 9 or more leaves no alias enabled.
            for (int i3 = 1; i3 < 10; i3++) {
                if (i3 != i2) {
                    activity.getPackageManager().setComponentEnabledSetting(new ComponentName(activity, activity.getPackageName() + ".newLauncherActivity" + i3), 2, 1);
                }
            }
        }
        // The activity finishes even when the adapter is null.
        activity.finish();
    }
}

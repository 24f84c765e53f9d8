/*
 * Click handler that swaps the app's launcher icon to the alias picked in the guide activity's
 * icon adapter, by enabling one activity alias and disabling the rest, then closes the activity.
 */
package app.callbacks;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.View;

import com.dravozo.jiami.adapter.ReplaceIconAdapter;
import com.dravozo.jiami.ui.SettingPasswordGuideActivity;

import common.util.AppUtils;

public final class IconChangeClickListener implements View.OnClickListener {
    public final SettingPasswordGuideActivity activity;
    public IconChangeClickListener(SettingPasswordGuideActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        ReplaceIconAdapter replaceIconAdapter = activity.adapter;
        // Without an adapter no component state changes, but the activity is still finished.
        if (replaceIconAdapter != null) {
            // Positions are zero-based while alias names start at 1, so position 2 selects
            // newLauncherActivity3.
            int aliasIndex = replaceIconAdapter.selectedPosition + 1;
            AppUtils.showToast(activity, "已为您替换应用图标，请查看");
            // Enable the chosen launcher alias and disable the default and all other aliases
            activity.getPackageManager().setComponentEnabledSetting(new ComponentName(activity, activity.getPackageName() + ".newLauncherActivity" + aliasIndex), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            activity.getPackageManager().setComponentEnabledSetting(new ComponentName(activity, activity.getPackageName() + ".DefaultAlias"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            // Aliases 1 to 9 are visited; skipping the chosen index keeps it enabled, and
            // DONT_KILL_APP keeps the running process alive through each change.
            for (int index = 1; index < 10; index++) {
                if (index != aliasIndex) {
                    activity.getPackageManager().setComponentEnabledSetting(new ComponentName(activity, activity.getPackageName() + ".newLauncherActivity" + index), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                }
            }
        }
        activity.finish();
    }
}

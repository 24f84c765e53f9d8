/*
 * Handles codes from the record-setting screen: 1 closes RecordSettingActivity and 2 flips the
 * record setting, while null and other codes are ignored. A flip reads the current value through
 * ConfigStore and pushes the inverse into the view model's switchLiveData for the UI. It then
 * writes that inverse to shared preferences.
 */
package app.mine.action;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.ui.mine.RecordSettingActivity;

import app.util.helper.ConfigStore;

public final class RecordSettingObserver implements Observer {
    public final RecordSettingActivity settingActivity;

    public RecordSettingObserver(RecordSettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer action = (Integer) obj;
        if (action == null) {
            return;
        }
        if (action == 1) {
            settingActivity.finish();
        } else if (action == 2) {
            // Toggle the record setting and persist it
            boolean enabled = ConfigStore.isRecordSettingEnabled(MyApplication.getContext());
            boolean newValue = !enabled;
            settingActivity.viewModel.switchLiveData.setValue(newValue);
            // commit writes synchronously, so the value is saved before the next read.
            SharedPreferences.Editor editor = MyApplication.getContext().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                    .edit();
            // For example, a stored value of true gives newValue false, so the switch shows off
            // and false is written under record_setting.
            editor.putBoolean("record_setting", newValue);
            editor.commit();
        }
    }
}

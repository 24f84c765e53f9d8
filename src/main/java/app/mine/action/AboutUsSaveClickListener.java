package app.mine.action;

import android.view.View;

import com.dravozo.jiami.bean.MyAppServerConfigInfo;
import com.dravozo.jiami.ui.mine.AboutUsActivity;

import app.util.helper.ConfigStore;

import common.util.AppUtils;

/**
 * Writes the checked radios into the config, saves it, then closes.
 */
public final class AboutUsSaveClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;
    public final MyAppServerConfigInfo config;

    @Override
    public final void onClick(View v) {
        // The "off" radio means "0" for sign, insert screen ad and info stream ad; the "yes" and
        // "on" radios mean "1" for value and province.
        if (activity.binding.aboutSignMemOffRadio.isChecked()) {
            config.setSignMemStatus("0");
        } else {
            config.setSignMemStatus("1");
        }
        if (activity.binding.aboutValueYesRadio.isChecked()) {
            config.setValue("1");

        } else {
            config.setValue("0");
        }
        if(activity.binding.aboutProvinceOnRadio.isChecked())
            config.setProvinceStatus("1");
        else config.setProvinceStatus("0");


       if(activity.binding.aboutInsertAdOffRadio.isChecked())
         config.setInsertScreenAd("0");
        else config.setInsertScreenAd("1");


       if(activity.binding.aboutInfoStreamOffRadio.isChecked())
            config.setInfoStreamAd("0");
        else config.setInfoStreamAd("1");

        // Saving happens before the toast and finish so the change persists even if the screen
        // goes away.
        ConfigStore.saveAppConfig(activity, config);
        AppUtils.showSuccessToast(activity, "更改成功");
        activity.finish();
    }

    public AboutUsSaveClickListener(AboutUsActivity activity, MyAppServerConfigInfo config) {
        this.activity = activity;
        this.config = config;
    }
}

/*
 * On confirmation, logs out with the toast enabled, unlike the account-cancellation path, which
 * passes false.
 */
package app.mine.action

import app.dialog.TwoButtonDialog.ChoiceCallback
import com.dravozo.jiami.ui.mine.SettingActivity
import common.util.AppUtils

internal class SettingLogoutConfirmCallback(private val activity: SettingActivity) :
    ChoiceCallback {
    override fun onConfirm() {
        AppUtils.logout("", SettingLogoutCallback(true, activity))
    }

    override fun onCancel() {
    }
}

package app.mine.action

import app.dialog.TwoButtonDialog.ChoiceCallback
import com.dravozo.jiami.ui.mine.SettingActivity
import common.util.AppUtils

internal class SettingCancelAccountConfirmCallback(private val activity: SettingActivity) :
    ChoiceCallback {
    override fun onConfirm() {
        // Success is handled by SettingCancelAccountCallback, which then logs out.
        AppUtils.cancelAccount(SettingCancelAccountCallback(activity))
    }

    /**
     * Cancelling sends nothing, so the account and the login stay as they were.
     */
    override fun onCancel() {
    }
}

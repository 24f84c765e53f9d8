package app.callbacks.home

import app.dialog.TwoButtonDialog.ChoiceCallback
import com.dravozo.jiami.bean.SwitchBean
import com.dravozo.jiami.ui.home.WindowActivity
import org.greenrobot.eventbus.EventBus

/**
 * Confirming posts a SwitchBean(0, 1) event (type 1 closes every browser window) before closing,
 * so subscribers react while this screen is still finishing.
 */
internal class CloseAllWindowsAction(private val activity: WindowActivity) :
    ChoiceCallback {
    override fun onConfirm() {
        val msgEvent = SwitchBean(0, 1)
        // The event is posted on the default bus, so only subscribers registered there receive it.
        EventBus.getDefault().post(msgEvent)
        activity.finish()
    }

    /**
     * Cancel posts nothing and leaves the screen open.
     */
    override fun onCancel() {
    }
}

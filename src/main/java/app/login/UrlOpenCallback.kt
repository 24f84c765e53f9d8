package app.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import dravenex.core.ApiCallback
import com.dravozo.jiami.vip.VipSignActivity

class UrlOpenCallback(private val activity: VipSignActivity) : ApiCallback {

    override fun onSuccess(o: Any?) {
        // A null string, or one that no installed app opens, opens nothing; request code 10001
        // identifies the browser return in the activity.
        val value = o as String?
        if (value != null) {
            try {
                activity.startActivityForResult(Intent("android.intent.action.VIEW", Uri.parse(value)), 10001)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    override fun onError(s: String?) {}
}

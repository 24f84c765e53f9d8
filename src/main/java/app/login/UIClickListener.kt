package app.login

import android.content.Context
import android.util.Log
import com.umeng.umverify.listener.UMAuthUIControlClickListener

/**
 * Clicks on the SDK's own controls of the one-key login page; they are only logged.
 */
class UIClickListener(val page: BaseAuthPage) : UMAuthUIControlClickListener {
    override fun onClick(code: String?, context: Context?, jsonString: String?) {
        // Logging only, so these clicks never change the login flow here.
        Log.d("LoginHelper", "onClick: $code $jsonString")
    }
}

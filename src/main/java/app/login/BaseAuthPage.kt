package app.login

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.umeng.umverify.UMVerifyHelper
import com.dravozo.jiami.R

abstract class BaseAuthPage(
    val mActivity: Activity,
    val mAuthHelper: UMVerifyHelper
) : AuthController {

    val appContext: Context = mActivity.applicationContext

    var pageType = 0

    var pageStatus = 0

    // Horizontally centered text view, 50dp high, placed marginTopDp below the top
    fun createSwitchMsgView(marginTopDp: Int): View {
        val textView = TextView(appContext)
        // -2 is WRAP_CONTENT width; unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 50 becomes pixels
        // for the current density.
        val lp = RelativeLayout.LayoutParams(-2,
                TypedValue.applyDimension(
                    1,
                    50.0f,
                    appContext.resources.displayMetrics
                ).toInt()
            )
        lp.setMargins(
            0,
            TypedValue.applyDimension(
                1,
                marginTopDp.toFloat(),
                appContext.resources.displayMetrics
            ).toInt(),
            0,
            0
        )
        // Rule 14 is CENTER_HORIZONTAL and -1 is RelativeLayout.TRUE.
        lp.addRule(14, -1)
        textView.setText(R.string.other_login)
        // -16777216 is opaque black (0xFF000000); size unit 2 is scaled pixels.
        textView.setTextColor(-16777216)
        textView.setTextSize(2, 13.0f)
        textView.setLayoutParams(lp)
        return textView
    }

    /**
     * Clears every listener and registered view or XML config on the shared helper, so a later
     * page starts from an empty setup.
     */
    override fun release() {
        mAuthHelper.releasePreLoginResultListener()
        mAuthHelper.setAuthListener(null)
        mAuthHelper.setUIClickListener(null)
        mAuthHelper.removeAuthRegisterViewConfig()
        mAuthHelper.removeAuthRegisterXmlConfig()
    }
}

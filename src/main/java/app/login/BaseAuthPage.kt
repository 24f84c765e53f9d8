/*
 * Base for one-tap auth pages on UMVerifyHelper. It keeps the activity, the helper and the
 * application context, and builds the centered text view that subclasses register as a custom
 * view. release is the teardown for what configureAuthUi sets.
 */
package app.login

import android.app.Activity
import android.content.Context
import android.graphics.Color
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

    // Horizontally centered text view, 50dp high, placed marginTopDp below the top
    fun createSwitchMsgView(marginTopDp: Int): View {
        val textView = TextView(appContext)
        // Height is 50dp in pixels, so a density of 3.0 gives 150px; toInt drops any fraction.
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    50.0f,
                    appContext.resources.displayMetrics
                ).toInt()
            )
        // Only the top margin is set. PortraitAuthPage passes 350, which is 700px at a density of
        // 2.0.
        lp.setMargins(
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                marginTopDp.toFloat(),
                appContext.resources.displayMetrics
            ).toInt(),
            0,
            0
        )
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        textView.setText(R.string.other_login)
        textView.setTextColor(Color.BLACK)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f)
        textView.setLayoutParams(lp)
        return textView
    }

    /**
     * Clears the click listener, which holds this page, and both register configs.
     */
    override fun release() {
        mAuthHelper.releasePreLoginResultListener()
        mAuthHelper.setAuthListener(null)
        mAuthHelper.setUIClickListener(null)
        mAuthHelper.removeAuthRegisterViewConfig()
        mAuthHelper.removeAuthRegisterXmlConfig()
    }
}

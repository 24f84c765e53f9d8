/*
 * Builds a full-width, centered dialog with no title that shows message text beside close and
 * confirm buttons, and hands this dialog to each button's listener. Window setup runs in
 * onCreateView, before the inflated view is set as the dialog content, because requestFeature must
 * come before content is added. Callers should set message before the view is created, because
 * onViewCreated copies it only once.
 */
package com.dravozo.jiami.dialog

import common.util.AppUtils

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.dialog.PermissionCheckConfirmListener
import app.dialog.PermissionCheckDismissListener
import com.dravozo.jiami.R

class PermissionCheckDialog : DialogFragment() {

    /**
     * It is empty by default, so the content text shows nothing unless a caller sets it first.
     */
    var message=""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(R.color.dialog_bg)
            // The left and right insets differ: 16dp on the left and 15dp on the right.
            decorView.setPadding(AppUtils.dp2px(requireContext(), 16f), 0, AppUtils.dp2px(requireContext(), 15f), 0)
            // attributes is read, edited and assigned back, so the window applies the new size and
            // gravity.
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            attributes = params
        }
        return inflater.inflate(R.layout.dialog_check_permission, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are plain id lookups, so the layout must contain content, close and confirm views,
        // or the calls fail.
        val content = view.findViewById<TextView>(R.id.content)
        val close = view.findViewById<ImageView>(R.id.close)
        val confirm = view.findViewById<TextView>(R.id.confirm)

        close.setOnClickListener(PermissionCheckDismissListener(this))
        content.text = message
        confirm.setOnClickListener(PermissionCheckConfirmListener(this))
    }
}

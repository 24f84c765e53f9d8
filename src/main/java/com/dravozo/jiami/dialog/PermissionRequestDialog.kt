/*
 * Shows which permission groups will be requested by sizing its panel to the screen width and
 * showing one row for each group found in permissions. A confirm tap goes to a listener that
 * receives this dialog. onCreateView stores the inflated root in rootView, and onViewCreated reads
 * it, so onCreateView has to run first.
 */
package com.dravozo.jiami.dialog

import android.Manifest
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.dialog.PermissionRequestConfirmListener
import common.util.AppUtils
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.R

/**
 * Shows one row per permission group found in permissions, so an empty list hides every row.
 * The default list gives the no-argument constructor that the system uses to restore the dialog.
 */
class PermissionRequestDialog(
    val permissions: MutableList<String> = mutableListOf(),
) : DialogFragment() {

    lateinit var rootView: View
    @JvmField
    var callback: GrantCallback? = null

    interface GrantCallback {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_permission_request, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val permissionRootView = rootView.findViewById<ConstraintLayout>(R.id.permissionRootView)
        val params = permissionRootView.layoutParams as ConstraintLayout.LayoutParams
        // The panel width is the screen width minus 40dp. For example, if 40dp converts to 120px,
        // a 1080px screen gives 960px.
        params.width = AppUtils.getScreenWidth(MyApplication.getContext()) - AppUtils.dp2px(MyApplication.getContext(), 40f)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Reassigning layoutParams makes the panel request a new layout with the edited size.
        permissionRootView.layoutParams = params
        permissionRootView.findViewById<View>(R.id.permission_phone).visibility =
            if (permissions.contains(Manifest.permission.CALL_PHONE)) View.VISIBLE else View.GONE
        // This checks for the Settings action string, not a Manifest permission, so callers must
        // put that exact string in the list.
        permissionRootView.findViewById<View>(R.id.permission_setting).visibility =
            if (permissions.contains(Settings.ACTION_MANAGE_WRITE_SETTINGS)) View.VISIBLE else View.GONE
        // Either storage permission alone shows the storage row, and below, either coarse or fine
        // location shows the location row.
        permissionRootView.findViewById<View>(R.id.permission_storage).visibility =
            if (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) View.VISIBLE else View.GONE
        permissionRootView.findViewById<View>(R.id.permission_location).visibility =
            if (permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
            ) View.VISIBLE else View.GONE
        val confirmView = permissionRootView.findViewById<TextView>(R.id.confirmView)
        confirmView.setOnClickListener(PermissionRequestConfirmListener(this))
    }
}

/*
 * Shows a non-cancelable, centered dialog whose icon, title and body are chosen from status, with
 * the body quoting the password read from ConfigStore at display time. onCreateView inflates the
 * binding that onViewCreated then fills, so the views exist only from onCreateView onward. onStart
 * restyles the window each time the dialog starts. Both buttons hand their clicks to listener
 * objects that receive this dialog.
 */
package com.dravozo.jiami.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.dialog.PasswordSuccessCancelListener
import app.dialog.PasswordSuccessConfirmListener
import app.util.helper.ConfigStore
import com.dravozo.jiami.R
import com.dravozo.jiami.databinding.DialogSettingSuccessBinding
import com.dravozo.jiami.ui.SettingPasswordActivity

/**
 * status defaults to NEW; only CLEAR shows the password-removal wording, and every other mode falls
 * through to the success text.
 */
class SettingPasswordSuccessDialog(private val status: SettingPasswordActivity.PasswordMode = SettingPasswordActivity.PasswordMode.NEW) : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogSettingSuccessBinding
    @JvmField
    var confirmAction: (() -> Unit)? = null
    @JvmField
    var cancelAction: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSettingSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is null-checked because the dialog may have none; a transparent background
        // lets the layout draw its own shape, at full width and content height.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches no longer dismiss the dialog, so the two buttons are the
        // only way out.
        isCancelable = false

        when (status) {
            SettingPasswordActivity.PasswordMode.CLEAR -> {
                binding.ivIcon.setImageResource(R.drawable.ic_delete_psd)
                binding.tvCancel.text = "取消"
                binding.tvTitle.text = "需要解除密码吗？"
                // context is non-null here because the fragment is attached while its view is
                // being created.
                binding.tvContent.text = "解除密码后，私密安全空间的安全不能得到保证!使用相关的功能时前不再需要密码，旧密码为${ConfigStore.getSecretPassword(context)},再次提醒，请慎重选择!"
            }
            else -> {
                binding.ivIcon.setImageResource(R.drawable.warning)
                binding.tvCancel.text = "取消"
                binding.tvTitle.text = "私密安全空间加密成功"
                binding.tvContent.text = "您的密码是:${ConfigStore.getSecretPassword(context)},务必牢记您的密码。" +
                        "私密安全空间内的应用和数据与手机是完全隔绝的,为了保证空间的安全私密性,我们需要在应用启动时验证此密码。"
            }
        }

        binding.tvCancel.setOnClickListener(PasswordSuccessCancelListener(this))
        binding.tvConfirm.setOnClickListener(PasswordSuccessConfirmListener(this))
    }
}

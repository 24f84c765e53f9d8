/*
 * Shows a guide dialog that the user cannot cancel, built from a view-binding layout and laid out
 * full width and centered over a transparent window. onCreateView creates binding, and
 * onViewCreated uses it to send image taps to a close listener and text taps to a dismiss
 * listener. Both listeners receive this dialog, so onCreateView must run before onViewCreated.
 */
package com.dravozo.jiami.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.dialog.GuideSettingCloseListener
import app.dialog.GuideSettingDismissListener
import com.dravozo.jiami.databinding.DialogGuideSettingBinding

class GuideSettingDialog : DialogFragment() {

    lateinit var binding: DialogGuideSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGuideSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This is applied in onStart because the dialog window exists and is shown by then, so the
        // size and gravity take effect.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps no longer dismiss the dialog.
        isCancelable = false
        binding.guideImage.setOnClickListener(GuideSettingCloseListener(this))
        binding.guideText.setOnClickListener(GuideSettingDismissListener(this))
    }
}

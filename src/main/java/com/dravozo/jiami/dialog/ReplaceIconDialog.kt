package com.dravozo.jiami.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.ReplaceIconCancelListener
import app.dialog.ReplaceIconSelectListener
import app.dialog.ReplaceIconVipListener
import com.dravozo.jiami.R
import com.dravozo.jiami.adapter.ReplaceIconAdapter
import com.dravozo.jiami.bean.Icons
import com.dravozo.jiami.databinding.DialogReplaceDialogBinding
import com.dravozo.jiami.ui.SettingPasswordActivity.IconState

/**
 * 更换图标的弹框
 */
class ReplaceIconDialog(val status: IconState = IconState.EMPTY) : DialogFragment() {

    @JvmField
    var adapter: ReplaceIconAdapter? = null
    /**
     * Both callbacks stay null unless the host assigns them before the dialog is used.
     */
    @JvmField
    var onIconSelected: ((idx: Int) -> Unit)? = null
    @JvmField
    var onConfirm: (() -> Unit)? = null

    lateinit var binding: DialogReplaceDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogReplaceDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        //大小自适应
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

        // Not cancelable, so the dialog only closes through its buttons.
        isCancelable = false

        val icons = mutableListOf(
            Icons(R.mipmap.icon_calculator_1, "计算器1"),
            Icons(R.mipmap.icon_calculator_2, "计算器2"),
            Icons(R.mipmap.icon_calculator_3, "计算器3"),
            Icons(R.mipmap.icon_calculator_4, "计算器4"),
            Icons(R.mipmap.icon_calculator_5, "计算器5"),
            Icons(R.mipmap.icon_calculator_6, "计算器6"),
            Icons(R.mipmap.icon_calculator_7, "计算器7"),
            Icons(R.mipmap.icon_calculator_8, "计算器8"),
            Icons(R.mipmap.icon_calculator_9, "计算器9")
        )
        adapter = ReplaceIconAdapter(requireContext(), icons)
        binding.rvIcons.adapter = adapter
        // Three columns, so the nine icons form a 3x3 grid.
        binding.rvIcons.layoutManager = GridLayoutManager(requireContext(), 3)

        // This is the default confirm handler, and the REPLACE branch below replaces it, so the
        // assignment must come before the when block.
        binding.btnConfirm.setOnClickListener(ReplaceIconSelectListener(this))

        // 根据不同的状态设置文案与逻辑
        when (status) {
            IconState.EMPTY -> {
                // With no password lock set, the icon grid is hidden and the dialog only prompts
                // the user to set one.
                binding.rvIcons.isVisible = false
                binding.icon.setImageResource(R.drawable.icon_replace_tip)
                binding.tvTitle.isVisible = true
                binding.tvTitle.text = "提示"
                binding.tvTips.text = "要先设置密码锁才能使用该功能哦"
                binding.btnCancel.text = "稍后再说"
                binding.btnConfirm.text = "去设置"
            }

            IconState.REPLACE -> {
                binding.rvIcons.isVisible = true
                binding.icon.setImageResource(R.drawable.icon_vip)
                binding.tvTitle.isVisible = false
                binding.tvTips.isVisible = false
                binding.btnCancel.text = "取消"
                binding.btnConfirm.text = "确认"

                // This overrides the listener set earlier, so confirm in this state goes through
                // the VIP listener instead.
                binding.btnConfirm.setOnClickListener(ReplaceIconVipListener(this))
            }

            IconState.SUCCESS -> {
                binding.rvIcons.isVisible = false
                binding.icon.setImageResource(R.drawable.icon_success)
                binding.tvTitle.isVisible = false
                binding.tvTitle.text = "提示"
                binding.tvTips.text = "图标已替换成功"
                binding.btnCancel.text = "重新设置"
                binding.btnConfirm.text = "确定"
            }
        }

        // Cancel uses the same listener in every state, even though its label changes per state.
        binding.btnCancel.setOnClickListener(ReplaceIconCancelListener(this))
    }
}

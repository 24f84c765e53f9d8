/*
 * Guide screen for password entry: it inflates its layout, collects the four digit boxes in order
 * and attaches a PasswordInputWatcher built with this activity, which reaches digitViews and
 * adapter through the activity. The adapter field starts null and is not assigned here.
 */
package com.dravozo.jiami.ui

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.dravozo.jiami.adapter.ReplaceIconAdapter
import com.dravozo.jiami.databinding.ActivitySettingPasswordGuideBinding

import app.callbacks.PasswordInputWatcher
import app.util.helper.AdReportUtils

class SettingPasswordGuideActivity : AppCompatActivity() {
    lateinit var binding: ActivitySettingPasswordGuideBinding
    val digitViews = mutableListOf<TextView>()
    @JvmField
    var adapter: ReplaceIconAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 隐藏系统导航栏/状态栏
        AdReportUtils.hideSystemBars(this)
        binding = ActivitySettingPasswordGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Added in display order so position i matches the i-th digit box.
        digitViews.add(binding.tvOne)
        digitViews.add(binding.tvTwo)
        digitViews.add(binding.tvThree)
        digitViews.add(binding.tvFour)

        // 监听密码输入
        binding.etPassword.addTextChangedListener(PasswordInputWatcher(this))


    }


}

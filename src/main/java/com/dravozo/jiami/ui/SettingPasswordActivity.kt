package com.dravozo.jiami.ui

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.dravozo.jiami.databinding.ActivitySettingPasswordBinding
import com.dravozo.jiami.dialog.ReplaceIconDialog
import com.dravozo.jiami.dialog.SettingPasswordSuccessDialog

import app.callbacks.ActivityFinishClickListener
import app.callbacks.ClearPasswordCheckTask
import app.callbacks.ClearSavedPasswordAndFieldsAction
import app.callbacks.ShowReplaceIconDialogAction
import app.callbacks.LaunchPsdCheckAfterIconReplaceAction
import app.callbacks.UpdatePasswordCheckTask
import app.callbacks.PasswordClearClick
import app.callbacks.ReplaceIconClick
import app.callbacks.PasswordSetClick
import app.callbacks.PasswordUpdateClickListener
import app.util.helper.AdReportUtils
import app.util.helper.ConfigStore

import common.util.AppUtils

/**
 * Screen for setting, clearing or updating a four-digit secret password, and for swapping the
 * launcher icon; "type" picks which controls appear.
 */
class SettingPasswordActivity : AppCompatActivity() {
    /**
     * 0 shows the set, clear and update entries (chosen by whether a password exists); 1 shows
     * only the icon-replace area. Read from the "type" extra, default 0.
     */
    var type = 0
    lateinit var binding: ActivitySettingPasswordBinding
    /**
     * Holds the four digit boxes in display order; index 3 is the last digit, which triggers the
     * mode's action.
     */
    @JvmField
    val digitViews = mutableListOf<TextView>()

    enum class PasswordMode { NEW, CLEAR, UPDATE }

    /**
     * Picks both the title and what happens once four digits are typed; must be set before
     * showPasswordInput is called.
     */
    @JvmField
    var mode = PasswordMode.NEW

    /** 显示密码输入界面，隐藏设置界面 */
    fun showPasswordInput() {
        binding.scrollView.visibility = View.GONE
        binding.tvSetting.visibility = View.GONE
        binding.tvClear.visibility = View.GONE
        binding.tvUpdate.visibility = View.GONE
        binding.llPassword.visibility = View.VISIBLE
        when (mode) {
            PasswordMode.NEW -> {
                binding.tvTitle.text="密码设置"
            }

            PasswordMode.CLEAR -> {
                binding.tvTitle.text="旧密码验证"
            }

            PasswordMode.UPDATE -> {
                binding.tvTitle.text="旧密码验证"
            }
        }

        // A new watcher is added on every call, so calling this twice makes each keystroke run the
        // mode action twice.
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                // Every box is blanked first, so deleting a digit also clears the boxes past the
                // new text length.
                digitViews.forEachIndexed { index, view ->
                    view.text = ""
                    if (index < text.length) {
                        view.text = text[index].toString()
                        // Fires only when the fourth character is present, and again on any later
                        // edit that keeps four or more characters; only the first four are saved
                        // in NEW mode.
                        if (index == 3) {
                            when (mode) {
                                PasswordMode.NEW -> {
                                    ConfigStore.saveSecretPassword(this@SettingPasswordActivity, text.substring(0, 4))
                                    val dialog = SettingPasswordSuccessDialog()
                                    dialog.confirmAction = ShowReplaceIconDialogAction(this@SettingPasswordActivity)
                                    dialog.cancelAction = ClearSavedPasswordAndFieldsAction(this@SettingPasswordActivity)
                                    dialog.show(supportFragmentManager, "SettingPasswordSuccessDialog")
                                }

                                PasswordMode.CLEAR -> {
                                    // The half-second delay lets the fourth digit show before the
                                    // check runs; the full text, not just four characters, is
                                    // passed on.
                                    Handler(Looper.getMainLooper()).postDelayed(ClearPasswordCheckTask(this@SettingPasswordActivity,text), 500L)
                                }

                                PasswordMode.UPDATE -> {
                                    Handler(Looper.getMainLooper()).postDelayed(UpdatePasswordCheckTask(this@SettingPasswordActivity,text), 500L)
                                }
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })


    }

    // 状态枚举
    enum class IconState {
        EMPTY, REPLACE, SUCCESS
    }

    /**
     * Without a saved password the picker leads to password setup; with one, the chosen icon is
     * switched in straight away.
     */
    fun showReplaceIconDialog() {

        val current =
            if (ConfigStore.getSecretPassword(this).isEmpty()) IconState.EMPTY
            else IconState.REPLACE
        val dialog = ReplaceIconDialog(current)
        dialog.onConfirm = {
        }

        dialog.onIconSelected = {
            when (current) {
                IconState.EMPTY -> {
                    // 空密码：显示密码设置界面
                    dialog.startActivity(Intent(this,SettingPasswordActivity::class.java))
                }

                IconState.REPLACE -> {
                    // 替换图标：显示成功替换 Dialog
                    var newLauncherActivityIndex=it+1
                    AppUtils.showToast(this,"已为您替换应用图标，请查看")
                    // 启用当前要显示的图标
                    packageManager.setComponentEnabledSetting(
                        ComponentName(this, "${this.packageName}.newLauncherActivity${newLauncherActivityIndex}"),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                    )
                    // Turns off the default entry so only the chosen alias shows in the launcher;
                    // DONT_KILL_APP keeps this process running.
                    packageManager.setComponentEnabledSetting(
                        ComponentName(this, "${this.packageName}.DefaultAlias"),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                    // 其余所有别名/活动全部停用
                    for (index in 1 until 10) {
                        // Only aliases 1 to 9 are handled, so a position of 9 or more enables an
                        // alias this loop never disables later.
                        if (index != newLauncherActivityIndex) {
                            packageManager.setComponentEnabledSetting(
                                ComponentName(this, "${this.packageName}.newLauncherActivity${index}"),
                                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                PackageManager.DONT_KILL_APP
                            )
                        }
                    }
                    // This new dialog shadows the outer one and shows the success state, which
                    // goes on to the password check.
                    val dialog = ReplaceIconDialog(IconState.SUCCESS)
                    dialog.onConfirm = LaunchPsdCheckAfterIconReplaceAction(this)
                    dialog.show(supportFragmentManager, "ReplaceIconDialog")
                }

                IconState.SUCCESS -> {
                }
            }
        }
        dialog.show(supportFragmentManager, "ReplaceIconDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // 隐藏系统导航栏/状态栏
        AdReportUtils.hideSystemBars(this)
        binding = ActivitySettingPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)


        type = intent.getIntExtra("type", 0)
        // 初始化四位数字 TextView

        digitViews.add(binding.tvOne)
        digitViews.add(binding.tvTwo)
        digitViews.add(binding.tvThree)
        digitViews.add(binding.tvFour)
        // 根据是否已设置密码，显示“设置密码”还是“清除密码”
        val pwd = ConfigStore.getSecretPassword(this)

        // An empty or blank password offers only "set"; a saved one offers "clear" and "update".
        // None of these show when type is 1.
        binding.tvSetting.visibility = if (pwd.isBlank() && type == 0) View.VISIBLE else View.GONE
        binding.tvClear.visibility = if (!pwd.isBlank() && type == 0) View.VISIBLE else View.GONE
        binding.tvUpdate.visibility = if (!pwd.isBlank() && type == 0) View.VISIBLE else View.GONE
        binding.clReplace.visibility = if (type == 1) View.VISIBLE else View.GONE

        binding.ivReplace.setOnClickListener(

            ReplaceIconClick(this)
        )

        // 清除密码
        binding.tvClear.setOnClickListener(
            PasswordClearClick(this)

        )

        binding.tvUpdate.setOnClickListener (PasswordUpdateClickListener(this))


        // 关闭按钮
        binding.ivClose.setOnClickListener(
            ActivityFinishClickListener(this)

        )

        binding.tvSetting.setOnClickListener(
            PasswordSetClick(this)

        )
    }

}

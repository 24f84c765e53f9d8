/*
 * Mirrors the text of a hidden password field into the guide activity's digit views. Once a fourth
 * character is present, it stores the first four as the secret password and switches the page from
 * entry to icon selection. Only afterTextChanged does any work; the other two TextWatcher hooks
 * are empty. The switch sets the activity's adapter and RecyclerView and wires the replace button
 * to IconChangeClickListener, so the activity's binding and digitViews must be ready before the
 * watcher fires.
 */
package app.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dravozo.jiami.adapter.ReplaceIconAdapter
import app.util.helper.ConfigStore
import com.dravozo.jiami.bean.Icons
import com.dravozo.jiami.ui.SettingPasswordGuideActivity

/**
 * 设置密码监听回调
 */
class PasswordInputWatcher(private val activity: SettingPasswordGuideActivity) : TextWatcher {

    // 自定义数字输入框填充 开始
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val password = s.toString()
        // Each view is cleared before it is refilled, so deleted characters vanish; going from
        // "123" to "12" blanks the third view.
        for (i in activity.digitViews.indices) {
            activity.digitViews[i].setText("")
            if (i < password.length) {
                activity.digitViews[i].setText(password[i].toString())
                // This branch is reached whenever the text has at least four characters and there
                // are at least four digit views. Every later edit at that length repeats the whole
                // setup.
                if (i == 3) {
                    // 自定义数字输入框填充 结束, 输入完成启动图标样式选择功能
                    val ps = password.substring(0, 4)
                    ConfigStore.saveSecretPassword(activity, ps)
                    activity.binding.titleText.text = "恭喜你!"
                    activity.binding.subtitleText.text = "密码设置成功啦"
                    activity.binding.psdSetLin.visibility = View.GONE
                    activity.binding.llReplace.visibility = View.VISIBLE
                    activity.binding.passwordTipText.text = "您设置的密码是:"+ConfigStore.getSecretPassword(activity)+",请一定要牢记哦!"

                    // 可选的应用图标资源
                    val iconBeans: MutableList<Icons> = ArrayList()

                    val icon1 = Icons(2131558400, "")
                    iconBeans.add(icon1)

                    val icon2 = Icons(2131558410, "")
                    iconBeans.add(icon2)

                    val icon3 = Icons(2131558409, "")
                    iconBeans.add(icon3)

                    val icon4 = Icons(2131558405, "")
                    iconBeans.add(icon4)

                    val icon5 = Icons(2131558404, "")
                    iconBeans.add(icon5)

                    val icon6 = Icons(2131558408, "")
                    iconBeans.add(icon6)

                    val icon7 = Icons(2131558407, "")
                    iconBeans.add(icon7)

                    val icon8 = Icons(2131558403, "")
                    iconBeans.add(icon8)

                    val icon9 = Icons(2131558406, "")
                    iconBeans.add(icon9)

                    activity.adapter = ReplaceIconAdapter(activity, iconBeans)

                    activity.binding.iconRecycler.setAdapter(activity.adapter)
                    // With three columns, the nine icons form a 3 by 3 grid.
                    activity.binding.iconRecycler.setLayoutManager(GridLayoutManager(activity, 3))

                    // 修改图标 开始
                    activity.binding.replaceButton.setOnClickListener(IconChangeClickListener(activity))
                    // 修改图标 结束
                }
            }
        }
    }
}

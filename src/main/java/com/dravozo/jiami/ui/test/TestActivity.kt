/*
 * Holds a single test screen with no state or logic beyond its layout.
 */
package com.dravozo.jiami.ui.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.util.helper.AdReportUtils
import com.dravozo.jiami.R
import com.dravozo.jiami.databinding.TestActivityTestBinding

/**
 * Hides the system bars and shows its test page (test_activity_test).
 */
class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏状态栏,底部导航栏
        AdReportUtils.hideSystemBars(this)
        // The returned binding is not kept, so the layout gets no variables or listeners from
        // here.
        DataBindingUtil.setContentView<TestActivityTestBinding>(this, R.layout.test_activity_test)
    }
}

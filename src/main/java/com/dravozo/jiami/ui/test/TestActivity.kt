package com.dravozo.jiami.ui.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.util.helper.AdReportUtils

/**
 * Does no setup beyond hiding the system bars.
 */
class TestActivity : AppCompatActivity() {
    val activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏状态栏,底部导航栏
        AdReportUtils.hideSystemBars(activity)
    }
}

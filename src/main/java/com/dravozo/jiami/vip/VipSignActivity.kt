/*
 * Starts VIP contract signing, or finishes it when the activity is opened again through a link
 * with scheme "svkj". In the signing case it posts channel, oaid, package name and user id as JSON
 * to api.userSign, and UrlOpenCallback handles the response. On a "svkj" return, or when request
 * 10001 comes back, it refreshes user info through VipSignUserInfoCallback.
 */
package com.dravozo.jiami.vip

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.login.VipSignUserInfoCallback
import app.login.UrlOpenCallback
import dravenex.core.TrackManager
import dravenex.core.UserSignCallback
import common.util.AppUtils
import com.google.gson.Gson
import com.dravozo.jiami.ui.MainActivity
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.HashMap

class VipSignActivity : AppCompatActivity() {

    private var isGuide = false

    /**
     * This mirrors the renewal page, but the result code here is 2003. On a "svkj" launch isGuide
     * is never read, so it stays false.
     */
    fun exitPage() {
        if (isGuide) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            setResult(2003)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001) {
            AppUtils.fetchUserInfo(
                VipSignUserInfoCallback(this)
            )
        }
    }


    override fun onBackPressed() {
        exitPage()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A "svkj" intent means a return from signing. It skips the request and only refreshes
        // user info.
        if (intent.scheme == "svkj") {
            AppUtils.showToast(this, "签约成功！")
            AppUtils.fetchUserInfo(
                VipSignUserInfoCallback(this)
            )
        } else {
            isGuide = intent.getBooleanExtra("isGuide", false)
            val trackManager = TrackManager.InstanceHolder.INSTANCE
            // Sign request body built from the tracking config and the current user id
            val map = HashMap<String, Any?>()
            map["channel"] = trackManager.headConfig.channel
            map["oaid"] = trackManager.headConfig.oaid
            map["packageName"] = trackManager.headConfig.packageName
            map["userUuid"] = trackManager.userUuid
            val json = Gson().toJson(map)
            Log.d("DraveNex-Manager::", "userSign: map: $json")
            // Uses the OkHttp 3 create(MediaType, String) overload to send the JSON string as the
            // request body.
            val body = RequestBody.create(
                MediaType.parse("application/json"),
                json
            )
            trackManager.api.userSign(body).enqueue(UserSignCallback(trackManager, UrlOpenCallback(this)))

        }

    }

}

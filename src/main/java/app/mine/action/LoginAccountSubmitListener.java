/*
 * Runs the account-and-password login when the submit button is clicked. It first requires the
 * agreement checkbox to be selected, then requires both input fields to be non-empty, and
 * otherwise shows a toast and stops. The credentials go into a map, are serialized to JSON with
 * Gson and are wrapped in a request body. That body is sent through the shared TrackManager's
 * testLogin endpoint.
 */
package app.mine.action;

import common.util.AppUtils;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.dravozo.jiami.ui.mine.LoginAccountActivity;

import java.util.HashMap;

import api.WxLoginCallback;
import dravenex.core.TrackManager;
import okhttp3.RequestBody;

public final class LoginAccountSubmitListener implements View.OnClickListener {
    public final LoginAccountActivity loginActivity;

    public LoginAccountSubmitListener(LoginAccountActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        // This is checked before the inputs are read, so an unticked box blocks the request even
        // when both fields are filled.
        if (!loginActivity.binding.agreeCheck.isSelected()) {
            AppUtils.showToast(loginActivity,
                    "\u8bf7\u5148\u52fe\u9009\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b");
        } else {
            String account = loginActivity.binding.accountInput.getText().toString();
            String password = loginActivity.binding.passwordInput.getText().toString();
            // TextUtils.isEmpty is true for null and for zero-length text, so whitespace-only
            // input still passes this check.
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                LoginAccountCallback callback = new LoginAccountCallback(loginActivity);
                TrackManager manager = TrackManager.InstanceHolder.INSTANCE;
                WxLoginCallback resultCallback = new WxLoginCallback(callback);
                // The keys become the JSON field names. For example, account a and password b
                // serialize to an object holding userName a and password b.
                HashMap map = AppUtils.mapOf("userName", account, "password", password);
                String json = new Gson().toJson(map);
                RequestBody body = AppUtils.logAndCreateBody("testLogin: userName: ", account, "DraveNex-Manager::",
                        "application/json", json);
                // The request is enqueued asynchronously, and the result reaches
                // LoginAccountCallback through WxLoginCallback.
                manager.api.testLogin(body).enqueue(new dravenex.core.WxLoginCallback(manager, resultCallback));
            } else {
                AppUtils.showToast(loginActivity, "\u8bf7\u8f93\u5165\u8d26\u53f7\u6216\u5bc6\u7801");
            }
        }
    }
}

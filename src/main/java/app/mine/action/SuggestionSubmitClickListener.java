/*
 * Checks the suggestion form on submit. An empty content or contact field stops with a toast
 * asking for it; when both have text, the user is thanked and the screen closes.
 */
package app.mine.action;

import android.text.TextUtils;
import android.view.View;

import com.dravozo.jiami.ui.mine.SuggestionActivity;

import common.util.AppUtils;

public final class SuggestionSubmitClickListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    @Override
    public final void onClick(View it) {
        String msg = activity.binding.suggestionContentInput.getText().toString();
        String contact = activity.binding.suggestionContactInput.getText().toString();
        // Content is checked first, so with both fields empty only the content prompt appears.
        // Text of only spaces counts as filled, because TextUtils.isEmpty checks length alone.
        if (TextUtils.isEmpty(msg)) {
            AppUtils.showToast(activity, "请输入意见建议内容");
        } else if (TextUtils.isEmpty(contact)) {
            AppUtils.showToast(activity, "请输入您的联系方式");
        } else {
            AppUtils.showToast(activity,"非常感谢您的宝贵意见和建议，我们会及时查阅和改进！~");
            activity.finish();
        }
    }

    public SuggestionSubmitClickListener(SuggestionActivity suggestionActivity) {
        this.activity = suggestionActivity;
    }
}

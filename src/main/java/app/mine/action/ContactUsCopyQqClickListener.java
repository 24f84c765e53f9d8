/*
 * On tap, copies a string resource to the system clipboard as plain text labelled "Label", then
 * toasts that the support QQ was copied.
 */
package app.mine.action;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.dravozo.jiami.ui.mine.ContactUsActivity;

import common.util.AppUtils;

public final class ContactUsCopyQqClickListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    @Override
    public final void onClick(View it) {
        ((ClipboardManager) this.activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Label", this.activity.getString(2131755060)));
        // The copy above replaces any clip the clipboard already held; this toast always follows
        // it.
        AppUtils.showToast(this.activity, "已将客服qq复制到粘贴板");
    }

    public ContactUsCopyQqClickListener(ContactUsActivity contactUsActivity) {
        this.activity = contactUsActivity;
    }
}

/*
 * A click listener that passes the tap to the contact-us activity's onBackPressed, the same path
 * as the system back key.
 */
package app.mine.action;

import android.view.View;

import com.dravozo.jiami.ui.mine.ContactUsActivity;

public final class ContactUsBackClickListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    @Override
    public final void onClick(View it) {
        activity.onBackPressed();
    }

    public ContactUsBackClickListener(ContactUsActivity contactUsActivity) {
        this.activity = contactUsActivity;
    }
}

/*
 * Click handler that hides the header container of a ConfirmPasswordActivity through its view
 * binding, leaving the header's layout space in place.
 */
package app.callbacks;

import android.view.View;

import com.dravozo.jiami.databinding.ActivityConfrimPasswordBinding;
import com.dravozo.jiami.ui.ConfirmPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HideHeadClickListener implements View.OnClickListener {
    public final ConfirmPasswordActivity activity;
    public HideHeadClickListener(ConfirmPasswordActivity activity) { this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivityConfrimPasswordBinding binding = activity.binding;
        // A null binding means the activity's late-initialised binding was never set, so the
        // Kotlin runtime helper throws an error naming the binding property.
        if (binding != null) {
            // INVISIBLE keeps the header's layout space, so nearby views do not shift.
            binding.clHead.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

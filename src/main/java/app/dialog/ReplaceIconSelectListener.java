package app.dialog;

import android.view.View;

import com.dravozo.jiami.adapter.ReplaceIconAdapter;
import com.dravozo.jiami.dialog.ReplaceIconDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the adapter's selected position, then closes.
 */
public final class ReplaceIconSelectListener implements View.OnClickListener {
    public final ReplaceIconDialog dialog;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Function1 function1 = dialog.onIconSelected;
        if (function1 != null) {
            ReplaceIconAdapter replaceIconAdapter = dialog.adapter;
            // Throws if the adapter was never set while a listener exists.
            Intrinsics.checkNotNull(replaceIconAdapter);
            function1.invoke(replaceIconAdapter.selectedPosition);
        }
        dialog.dismiss();
    }

    public ReplaceIconSelectListener(ReplaceIconDialog dialog) {
        this.dialog = dialog;
    }
}

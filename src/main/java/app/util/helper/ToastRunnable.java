package app.util.helper;

import android.content.Context;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final Context context;
    public final String text;

    public ToastRunnable(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public final void run() {
        // Posting this runnable lets the toast be shown from the thread it is posted to.
        Toast.makeText(this.context, this.text, Toast.LENGTH_SHORT).show();
    }
}

package lib.widget.view.binding.adapter;

import android.view.View;

import app.toolkit.mvvm.binding.command.BindingCommand;

/**
 * Binding adapters used by the generated binding classes.
 */
public final class ViewAdapter {
    private static final long THROTTLE_MILLIS = 1000;

    private ViewAdapter() {
    }

    /**
     * Runs the command on every click of the view; with isThrottleFirst, clicks within a second of
     * the last one that ran are dropped.
     */
    public static void onClickCommand(View view, final BindingCommand<?> clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            // Held per listener, so each view throttles on its own.
            private long lastRun;

            @Override
            public void onClick(View v) {
                // Wall-clock time: changing the device clock can shorten or lengthen the pause.
                long now = System.currentTimeMillis();
                if (isThrottleFirst && now - lastRun < THROTTLE_MILLIS) {
                    return;
                }
                // Only clicks that run reset the window; dropped clicks do not extend it.
                lastRun = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}

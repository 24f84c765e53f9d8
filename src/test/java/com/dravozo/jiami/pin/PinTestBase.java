package com.dravozo.jiami.pin;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.AppTestBase;
import com.dravozo.jiami.ui.SettingPasswordGuideActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** What the PIN tests share: typing, tapping rows, finding dialogs and reading launcher aliases. */
public abstract class PinTestBase extends AppTestBase {

    /** Types the digits one by one into the (hidden) input, as a keyboard would. */
    protected static void type(EditText input, String digits) {
        // Appends one character at a time, so each digit reaches the input's text listeners as its
        // own change, as separate key presses would.
        for (char c : digits.toCharArray()) {
            input.append(String.valueOf(c));
        }
        idle();
    }

    /** Lays a list out and returns its row views in adapter order. */
    protected static List<View> rows(RecyclerView list) {
        // A RecyclerView makes no rows until it is measured and laid out: exactly 1080 wide, at
        // most 1920 high. Rows below that height get no holder, and the lookup below would hit
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return out;
    }

    /** The first visible view under the root whose text is exactly the given one. */
    protected static TextView withText(View root, String text) {
        // Hidden views never match, so a key whose label repeats on a hidden view is skipped. The
        // search is depth-first, with a view checked before its children.
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The showing dialog fragment with the tag (the latest one shown under it). */
    @SuppressWarnings("unchecked")
    protected static <T extends DialogFragment> T dialog(FragmentActivity activity, String tag) {
        // Idles first so a dialog whose show is still pending is in the manager when the tag is
        // looked up.
        idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The enabled state of a launcher alias, named after the package as the code names it. */
    protected int aliasState(String alias) {
        // Alias names start with "." and are joined to the package name to form the component
        // name.
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, app.getPackageName() + alias));
    }

    /** The launcher aliases now enabled (DefaultAlias and newLauncherActivity1..9). */
    protected List<String> enabledAliases() {
        List<String> out = new ArrayList<>();
        // DefaultAlias counts unless explicitly disabled, so it is listed in its default state.
        // The numbered aliases count only when explicitly enabled.
        if (aliasState(".DefaultAlias") != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            out.add(".DefaultAlias");
        }
        for (int i = 1; i <= 9; i++) {
            if (aliasState(".newLauncherActivity" + i) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                out.add(".newLauncherActivity" + i);
            }
        }
        return out;
    }

    /** Sets the PIN as a first-run user does: typed into the guide screen. */
    protected static void setPinOnGuide(String pin) {
        SettingPasswordGuideActivity guide = Robolectric.setupActivity(SettingPasswordGuideActivity.class);
        type(guide.binding.etPassword, pin);
    }
}

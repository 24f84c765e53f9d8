/*
 * Kotlin Function1 that, when invoked, starts the LoginActivity from the vip package for a result
 * with LoginActivity.REQUEST_CODE. The fragment's onActivityResult then gets the outcome under
 * that code. requireContext throws IllegalStateException if the fragment is not attached.
 */
package app.mine.action;

import android.content.Intent;

import com.dravozo.jiami.ui.mine.MineFragment;
import com.dravozo.jiami.vip.LoginActivity;

import kotlin.jvm.functions.Function1;

public class MineLoginInvoker implements Function1 {
    public final MineFragment fragment;

    public MineLoginInvoker(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object param) {
        // The parameter is ignored and null is returned.
        fragment.startActivityForResult(new Intent(fragment.requireContext(), LoginActivity.class), LoginActivity.REQUEST_CODE);
        return null;
    }
}

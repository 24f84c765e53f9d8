/*
 * Opens the vip login screen for a result when invoked. MineFragmentObserver sets it as the
 * LoginHelper failure action, so the outcome comes back to this fragment's onActivityResult under
 * LoginActivity.REQUEST_CODE.
 */
package app.mine.action;

import android.content.Intent;

import com.dravozo.jiami.ui.mine.MineFragment;
import com.dravozo.jiami.vip.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// 启动登录回调
public final class LoginLaunchCallback implements Function1<String, Unit> {
    public final MineFragment fragment;

    public LoginLaunchCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The string argument is ignored. It opens the vip LoginActivity.
     */
    @Override
    public final Unit invoke(String str) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        fragment.startActivityForResult(new Intent(fragment.requireContext(), LoginActivity.class), LoginActivity.REQUEST_CODE);
        return Unit.INSTANCE;
    }
}

/*
 * Turns the integer menu codes emitted to the mine screen into actions: starting screens through
 * the fragment, opening WebViewActivity pages, starting the VIP or login flow, showing a toast, or
 * flipping the personalized-recommendation flag. Only the settings entry checks the user first;
 * visitors go into the LoginHelper auth flow instead. Codes outside 1 to 12 match no case and do
 * nothing. The toggle shares the JUZHEN_Account_DATA preferences file with ConfigStore.
 */
package app.mine.action;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import common.util.AppUtils;
import app.login.LoginHelper;
import app.login.LoginType;
import app.login.VipIntentLauncher;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.ui.WebViewActivity;
import com.dravozo.jiami.ui.mine.AboutUsActivity;
import com.dravozo.jiami.ui.mine.ContactUsActivity;
import com.dravozo.jiami.ui.mine.InfoSafeSettingActivity;
import com.dravozo.jiami.ui.mine.MineFragment;
import com.dravozo.jiami.ui.mine.MineFragmentViewModel;
import com.dravozo.jiami.ui.mine.RecordActivity;
import com.dravozo.jiami.ui.mine.RecordSettingActivity;
import com.dravozo.jiami.ui.mine.SettingActivity;
import com.dravozo.jiami.ui.mine.SuggestionActivity;

// 我的碎片观察者
public final class MineFragmentObserver implements Observer {
    public final MineFragment fragment;

    public MineFragmentObserver(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        switch (num) {
            case 1: // 设置
                // Visitors are sent through authentication instead, and the return keeps them from
                // reaching navigateTo below.
                if (MyApplication.getUserInfo().isVisitor()) {
                    LoginHelper loginHelper = new LoginHelper(fragment.requireActivity());

                    loginHelper.fallbackAction = new MineLoginInvoker(fragment);

                    // failureAction holds LoginLaunchCallback, which opens LoginActivity for a
                    // result on this same fragment.
                    loginHelper.failureAction = new LoginLaunchCallback(fragment);

                    // 开始认证
                    loginHelper.startAuth(LoginType.FULL_PORT);
                    return;
                }
                fragment.navigateTo(SettingActivity.class);
                return;
            case 2: // 会员
                VipIntentLauncher vipLauncher = new VipIntentLauncher(fragment.requireActivity());

                vipLauncher.startVipPage(null,null,null,null);
                return;
            case 3: // 意见反馈
                fragment.navigateTo(SuggestionActivity.class);
                return;
            case 4: // 隐私政策
                // Value 1 matches LoginPrivacyPolicyClickListener, so both entries open the same
                // page.
                WebViewActivity.start(fragment.requireContext(), 1);
                return;
            case 5: // 用户协议
                // Value 0 matches LoginUserAgreementClickListener, so both entries open the same
                // page.
                WebViewActivity.start(fragment.requireContext(), 0);
                return;
            case 6: // 关于我们
                fragment.navigateTo(AboutUsActivity.class);
                return;
            case 7: { // 信息安全
                // The screen is started through AppUtils with the key "context".
                Context infoContext = fragment.requireContext();
                AppUtils.startActivity(infoContext, "context", infoContext, InfoSafeSettingActivity.class);
                return;
            }
            case 8: // 检查更新
                AppUtils.showToast(fragment.getActivity(), "当前已是最新版本！");
                return;
            case 9: // 联系我们
                fragment.navigateTo(ContactUsActivity.class);
                return;
            case 10: // 切换 gxh 设置
                // gxh defaults to 1 when absent, so the first toggle turns recommendations off.
                // Example: absent, read 1, view model set false, store 0; next tap reads 0, view
                // model set true, store 1.
                SharedPreferences sharedPreferences = MyApplication.getContext().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
                if (sharedPreferences.getInt("gxh", 1) == 1) {
                    ((MineFragmentViewModel) fragment.viewModel).setPersonalizedRecommend(false);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putInt("gxh", 0);
                    // commit writes synchronously on the calling thread, so the new value is
                    // stored before onChanged returns.
                    edit.commit();
                    return;
                }
                ((MineFragmentViewModel) fragment.viewModel).setPersonalizedRecommend(true);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("gxh", 1);
                edit.commit();
                return;
            // Cases 11 and 12 start their screens the same way as the information-safety screen in
            // case 7.
            case 11: { // 记录
                Context recordContext = fragment.requireContext();
                AppUtils.startActivity(recordContext, "context", recordContext, RecordActivity.class);
                return;
            }
            case 12: { // 记录设置
                Context settingContext = fragment.requireContext();
                AppUtils.startActivity(settingContext, "context", settingContext, RecordSettingActivity.class);
                return;
            }
        }
    }
}

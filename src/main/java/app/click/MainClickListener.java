/*
 * Handles a tap on a home list row by reaching the HomeFragment through the adapter's lister. A
 * row described as "资讯" switches the main screen's selected tab to 2, and any other row opens
 * TheWebActivity with that row's url.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravozo.jiami.adapter.MainAdapter;
import com.dravozo.jiami.ui.MainActivity;
import com.dravozo.jiami.ui.MainActivityViewModel;
import com.dravozo.jiami.ui.TheWebActivity;
import com.dravozo.jiami.ui.home.HomeFragment;

import app.callbacks.home.HomeAdapterListener;

public final class MainClickListener implements View.OnClickListener {
    public final MainAdapter adapter;
    public final int position;

    public MainClickListener(MainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The adapter's lister must be a HomeAdapterListener, or this cast throws.
        HomeFragment fragment = ((HomeAdapterListener) adapter.lister).fragment;
        if (fragment.list.get(position).getDes().equals("资讯")) {
            // requireActivity throws on a detached fragment, so the tap is ignored there rather
            // than crashing.
            if (fragment.isAdded()) {
                MainActivity mainActivity = (MainActivity) fragment.requireActivity();
                MainActivityViewModel mainActivityViewModel = mainActivity.viewModel;
                mainActivityViewModel.selectedTab.setValue(2);
            }
            return;
        }
        Context context = fragment.requireContext();
        String url = fragment.list.get(position).getUrl();
        Intent intent = new Intent(context, TheWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}

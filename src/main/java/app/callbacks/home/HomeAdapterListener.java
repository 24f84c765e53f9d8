/*
 * MainAdapter listener that keeps a reference to the HomeFragment it was created for.
 */
package app.callbacks.home;

import com.dravozo.jiami.adapter.MainAdapter;
import com.dravozo.jiami.ui.home.HomeFragment;

public final class HomeAdapterListener implements MainAdapter.MainListener {
    public final HomeFragment fragment;

    public HomeAdapterListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}

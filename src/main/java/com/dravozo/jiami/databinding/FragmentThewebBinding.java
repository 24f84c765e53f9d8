/*
 * Holds the web screen's views together with the view model variable that the subclass binds: the
 * back and windows buttons, the progress bar, two text views and the web view. The subclass
 * resolves each view from its slot array and passes them in this constructor's order. Of these
 * views, only the two buttons receive click commands.
 */
package com.dravozo.jiami.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.dravozo.jiami.ui.WebFragmentViewModel;

/**
 * Base binding for the web screen.
 */
public abstract class FragmentThewebBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public WebFragmentViewModel viewModel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;

    @NonNull
    public final ImageView windowsButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvUrl;

    @NonNull
    public final WebView webView;

    /**
     * The parameter order differs from the field order: windowsButton comes first and backButton
     * third, matching the casts in the subclass.
     */
    public FragmentThewebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView windowsButton, ProgressBar progressBar, androidx.appcompat.widget.AppCompatImageView backButton,
                                    TextView tvCount, TextView tvUrl, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.windowsButton = windowsButton;
        this.progressBar = progressBar;
        this.backButton=backButton;
        this.tvCount=tvCount;
        this.tvUrl=tvUrl;
        this.webView=webView;
    }
}

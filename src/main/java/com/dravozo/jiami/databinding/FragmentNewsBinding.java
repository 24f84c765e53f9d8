/*
 * Holds the news screen's back image and web view, plus the view model variable whose back command
 * the subclass attaches to the image.
 */
package com.dravozo.jiami.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.dravozo.jiami.ui.news.NewsViewModel;

public abstract class FragmentNewsBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public NewsViewModel viewModel;

    @NonNull
    public final ImageView newsBack;

    @NonNull
    public final WebView webView;

    /**
     * The subclass passes views positionally from its slot array, so reordering these parameters
     * would swap views of the same type without any error.
     */
    public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView newsBack, TextView textView2, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsBack = newsBack;
        this.webView = webView;
    }
}

/*
 * Declares the views of the web page layout and offers static inflate helpers. inflateInternal
 * inflates R.layout.activity_webview, creates the concrete binding for that layout and returns it;
 * it is cast to this base type. The views reach the fields only through the constructor, which the
 * concrete subclass calls with views taken from its bindings array.
 */
package com.dravozo.jiami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Base binding for the fixed web pages (agreements and info lists): back image, title, progress
 * bar and the WebView. The layout has no variable.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView;

    /**
     * The subclass passes the views in this order, which is not their slot order: the progress bar
     * (slot 3) comes before the title (slot 2).
     */
    public ActivityWebviewBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivBack, ProgressBar progressBar, TextView tvTitle, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout_ attributes are not applied, and the caller attaches
        // the root itself, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The final null is the DataBindingComponent, so the default component is used.
        return (ActivityWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, null);
    }
}

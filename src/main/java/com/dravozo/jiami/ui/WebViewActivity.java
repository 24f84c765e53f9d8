package com.dravozo.jiami.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dravozo.jiami.databinding.ActivityWebviewBinding;

import java.util.concurrent.ExecutorService;

import app.callbacks.WebBackClick;
import app.callbacks.WebChromeProgressClient;

/**
 * Shows one of the app's fixed web pages, chosen by the "type" extra: 0 user agreement, 1 privacy
 * policy, 3 membership agreement, 4 personal-information list, 5 third-party sharing list. Any
 * other type shows the user agreement.
 */
public class WebViewActivity extends AppCompatActivity {
    public static final int DEFAULT_TYPE = 0;

    public static final String USER_AGREEMENT_URL = "https://agreement.example/app/user-agreement.html";
    public static final String PRIVACY_POLICY_URL = "https://agreement.example/app/privacy-policy.html";
    public static final String MEMBER_AGREEMENT_URL = "https://agreement.example/app/member-agreement.html";
    public static final String PERSONAL_INFO_URL = "https://agreement.example/app/personal-info-list.html";
    public static final String THIRD_PARTY_URL = "https://agreement.example/app/third-party-sharing.html";

    public ActivityWebviewBinding binding;
    public ExecutorService executor;
    public String currentUrl;
    public String pageTitle;
    /**
     * True while the page keeps the fixed title of its type instead of the title the page reports.
     */
    public boolean showTitle = true;
    /**
     * WebChromeProgressClient records the page in history only when this is set; the fixed pages
     * leave it false.
     */
    public boolean customUrlLoaded = false;

    /**
     * From a non-Activity context, startActivity requires FLAG_ACTIVITY_NEW_TASK, which this
     * intent does not set.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra reads as 0. Type 2 has no case, so 2, 0 and any other value all open the
        // user agreement.
        switch (getIntent().getIntExtra("type", DEFAULT_TYPE)) {
            case 1:
                currentUrl = PRIVACY_POLICY_URL;
                pageTitle = "隐私政策";
                break;
            case 3:
                currentUrl = MEMBER_AGREEMENT_URL;
                pageTitle = "会员服务协议";
                break;
            case 4:
                currentUrl = PERSONAL_INFO_URL;
                pageTitle = "个人信息收集清单";
                break;
            case 5:
                currentUrl = THIRD_PARTY_URL;
                pageTitle = "第三方信息共享清单";
                break;
            default:
                currentUrl = USER_AGREEMENT_URL;
                pageTitle = "用户协议";
                break;
        }
        // The title is set before loading, so it shows while the page is still fetching.
        binding.tvTitle.setText(pageTitle);
        binding.ivBack.setOnClickListener(new WebBackClick(this));
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With any WebViewClient set, links open inside this WebView instead of in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        // This client receives progress and page titles; it also consults showTitle and
        // customUrlLoaded.
        binding.webView.setWebChromeClient(new WebChromeProgressClient(this));
        binding.webView.loadUrl(currentUrl);
    }

    @Override
    protected void onDestroy() {
        // executor may still be null here. shutdownNow interrupts running tasks and drops queued
        // ones.
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        super.onDestroy();
    }
}

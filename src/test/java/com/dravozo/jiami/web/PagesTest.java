/*
 * Robolectric tests of the web pages that are not the browser: the News tab's WebView in
 * MainActivity and the fixed legal and info pages of WebViewActivity. Page loads are read back
 * from ShadowWebView, because the WebView loads nothing here.
 */
package com.dravozo.jiami.web;

import static com.dravozo.jiami.HostRun.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dravozo.jiami.databinding.FragmentNewsBinding;
import com.dravozo.jiami.ui.MainActivity;
import com.dravozo.jiami.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The News tab, and the legal and info pages. */
public class PagesTest extends WebTestBase {

    @Test
    public void newsTabLoadsTheNewsSiteAndItsBackStepsBack() throws Exception {
        MainActivity main = this.<MainActivity>open(new Intent(app, MainActivity.class)).get();
        main.binding.newsTab.performClick();
        idle();
        FragmentNewsBinding news = main.newsFragment.binding;
        WebView webView = news.webView;
        assertEquals("https://m.news.baidu.com/news#/", shadowOf(webView).getLastLoadedUrl());
        // The news page must never mix plain-HTTP content into its secure pages.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        // Calls the client directly to stand in for a link tap; the story URL then becomes the
        // last loaded URL, which means the link opened in this same view.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://m.news.baidu.com/story");
        assertEquals("https://m.news.baidu.com/story", shadowOf(webView).getLastLoadedUrl());
        news.newsBack.performClick();
        // With no history the back button does not call goBack.
        assertEquals(0, shadowOf(webView).getGoBackInvocations());
        shadowOf(webView).pushEntryToHistory("https://m.news.baidu.com/news#/");
        // Two history entries put the view on the second one, so canGoBack becomes true and the
        // next back press calls goBack once.
        shadowOf(webView).pushEntryToHistory("https://m.news.baidu.com/story");
        news.newsBack.performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
    }

    @Test
    public void eachLegalPageTypeShowsItsPage() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        // The three arrays are matched by index: type 3 must load MEMBER_AGREEMENT_URL and show
        // the title at index 2.
        int[] types = {0, 1, 3, 4, 5};
        String[] urls = {WebViewActivity.USER_AGREEMENT_URL, WebViewActivity.PRIVACY_POLICY_URL,
                WebViewActivity.MEMBER_AGREEMENT_URL, WebViewActivity.PERSONAL_INFO_URL, WebViewActivity.THIRD_PARTY_URL};
        String[] titles = {"用户协议", "隐私政策", "会员服务协议", "个人信息收集清单", "第三方信息共享清单"};
        for (int i = 0; i < types.length; i++) {
            // start launches from a plain host activity, and nextStarted reads back the intent it
            // sent, which open then runs as the system would.
            WebViewActivity.start(host, types[i]);
            WebViewActivity page = this.<WebViewActivity>open(nextStarted(host)).get();
            assertEquals(urls[i], shadowOf(page.binding.webView).getLastLoadedUrl());
            assertEquals(titles[i], page.binding.tvTitle.getText().toString());
            page.binding.ivBack.performClick();
            // The back arrow must finish the page.
            assertTrue(page.isFinishing());
        }
    }
}

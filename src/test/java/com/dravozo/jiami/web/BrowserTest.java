/*
 * Tests the in-app browser under Robolectric's WebView shadow: loading a URL, routing links, the
 * back button, the window list and typed addresses. The WebTestBase helpers open the activities,
 * reach their views and simulate page events. The static TheWebActivity.windowList is shared state
 * between the browser and the window list. Tests check it directly, since closing or clearing
 * windows changes that list.
 */
package com.dravozo.jiami.web;

import static com.dravozo.jiami.HostRun.nextStarted;
import static com.dravozo.jiami.HostRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;

import com.dravozo.jiami.databinding.ActivitySearchBinding;
import com.dravozo.jiami.databinding.AdapterCardBinding;
import com.dravozo.jiami.ui.TheWebActivity;
import com.dravozo.jiami.ui.home.SearchActivity;
import com.dravozo.jiami.ui.home.WindowActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.TwoButtonDialog;

/** The browser, its windows and the address entry. */
public class BrowserTest extends WebTestBase {

    @Test
    public void shortcutLoadsItsUrlAndTheFinishedPageIsRecorded() throws Exception {
        // The nanoTime suffix makes the URL unique, so inHistory cannot match an entry left by
        // another test.
        String url = "https://m.jd.com/?" + System.nanoTime();
        TheWebActivity web = this.<TheWebActivity>open(new Intent(app, TheWebActivity.class).putExtra("url", url)).get();
        WebView webView = shown(web).webView;
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // The page title is fed through the chrome client; the address bar then shows the title in
        // place of the URL.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "京东");
        pageLoaded(webView);
        waitUntil(() -> inHistory(url));
        assertEquals("京东", shown(web).tvUrl.getText().toString());
    }

    @Test
    public void linksLoadInPlaceAndBackStepsThroughThemThenClosesTheBrowser() throws Exception {
        TheWebActivity web = visit("https://m.jd.com/");
        WebView webView = shown(web).webView;
        // An http(s) link is taken over and loaded in the same WebView.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://m.jd.com/item"));
        assertEquals("https://m.jd.com/item", shadowOf(webView).getLastLoadedUrl());
        // A link with another scheme is not loaded; it is handed on as a started intent carrying
        // that URI.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "openapp.jdmobile://x");
        assertEquals("openapp.jdmobile://x", nextStarted(web).getDataString());
        // Two history entries let the first back press step back once with goBack, leaving the
        // browser open; the second press finds nothing to go back to and closes the browser.
        shadowOf(webView).pushEntryToHistory("https://m.jd.com/");
        shadowOf(webView).pushEntryToHistory("https://m.jd.com/item");
        shown(web).backButton.performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertTrue(!web.isFinishing());
        shown(web).backButton.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void twoWindowsOpenAndOneCloses() throws Exception {
        // The controller is kept so the new address can be delivered to this same instance, as
        // singleTask does.
        ActivityController<TheWebActivity> browser = open(new Intent(app, TheWebActivity.class).putExtra("url", "https://a.example/"));
        TheWebActivity web = browser.get();
        shown(web).windowsButton.performClick();
        WindowActivity windows = this.<WindowActivity>open(nextStarted(web)).get();
        // Adding a window closes the window list and opens the address entry.
        windows.binding.addButton.performClick();
        assertTrue(windows.isFinishing());
        SearchActivity search = this.<SearchActivity>open(nextStarted(windows)).get();
        search.binding.searchEdit.setText("b.example/page");
        search.binding.searchGo.performClick();
        // TheWebActivity is singleTask: the running one gets the new address.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager()
                .getActivityInfo(new ComponentName(app, TheWebActivity.class), 0).launchMode);
        browser.newIntent(nextStarted(search));
        assertEquals("https://b.example/page", shadowOf(shown(web).webView).getLastLoadedUrl());
        // The counter reaches 2 once the second address is open.
        assertEquals("2", shown(web).tvCount.getText().toString());
        shown(web).windowsButton.performClick();
        assertEquals(2, TheWebActivity.windowList.size());
        WindowActivity second = this.<WindowActivity>open(nextStarted(web)).get();
        assertEquals(2, second.adapter.getItemCount());
        // The final assertion shows that index 1 holds the first window, a.example, so the list
        // keeps the newer window first.
        String kept = TheWebActivity.windowList.get(1).getUrl();
        AdapterCardBinding card = row(second.binding.cardList, 0);
        // Closing row 0, the newer window, shifts the kept window to index 0.
        card.cardClose.performClick();
        assertEquals(1, second.adapter.getItemCount());
        assertEquals(kept, TheWebActivity.windowList.get(0).getUrl());
        // Tapping the remaining card closes the list and shows that window's page.
        this.<AdapterCardBinding>row(second.binding.cardList, 0).cardCover.performClick();
        assertTrue(second.isFinishing());
        assertEquals("https://a.example/", shadowOf(shown(web).webView).getLastLoadedUrl());
    }

    @Test
    public void clearingAllWindowsClosesTheBrowser() throws Exception {
        TheWebActivity web = visit("https://a.example/");
        shown(web).windowsButton.performClick();
        WindowActivity windows = this.<WindowActivity>open(nextStarted(web)).get();
        assertEquals(1, windows.adapter.getItemCount());
        // Clearing asks for confirmation first; confirming empties windowList and closes both the
        // list and the browser.
        windows.binding.clearButton.performClick();
        ((TwoButtonDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        assertTrue(TheWebActivity.windowList.isEmpty());
        assertTrue(web.isFinishing() && windows.isFinishing());
    }

    @Test
    public void typedAddressOpensInTheBrowserAndAnEmptyOneIsRefused() throws Exception {
        SearchActivity search = this.<SearchActivity>open(new Intent(app, SearchActivity.class)).get();
        ActivitySearchBinding sb = search.binding;
        // An empty address is refused with a toast and starts nothing.
        sb.searchGo.performClick();
        assertEquals("请输入网址", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(search));
        sb.searchEdit.setText("www.zhihu.com/question/1");
        sb.searchGo.performClick();
        TheWebActivity web = this.<TheWebActivity>open(nextStarted(search)).get();
        assertEquals("https://www.zhihu.com/question/1", shadowOf(shown(web).webView).getLastLoadedUrl());
        // The search-engine link starts the browser with that engine's home URL in its url extra.
        sb.searchEngineLink.performClick();
        assertEquals("https://m.baidu.com/", nextStarted(search).getStringExtra("url"));
    }
}

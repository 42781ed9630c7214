/*
 * Checks WebActivity under Robolectric: each test builds the activity from an intent that carries
 * a page URL under SpMsg.URL, reads the WebView's shadow to see what was loaded, and clicks the
 * back button. The shadow keeps no real page history, so the tests set canGoBack themselves to
 * decide whether back should step within the page or finish the activity.
 */
package com.zalsalix.yiqilai.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import com.zalsalix.yiqilai.AppTestBase;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.WebActivity;
import com.zalsalix.yiqilai.mvp.base.SpMsg;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** WebActivity: opens the URL it is given; its back button walks the page history, then closes it. */
public class WebPageTest extends AppTestBase {
    private static final String URL = pageUrl("find-1");

    /**
     * setup() drives the activity through create, start and resume, so the WebView has already
     * been asked to load the URL when this returns.
     */
    private static WebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra(SpMsg.URL, url);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheGivenUrlAndBackButtonClosesIt() {
        WebActivity activity = open(URL);
        WebView web = activity.findViewById(R.id.webview);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backReturnsToThePreviousPageFirstAndTheTitleFollowsThePage() {
        WebActivity activity = open(URL);
        WebView web = activity.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        // Calling the chrome client directly acts as a page reporting its title, which the
        // activity must copy into tv_title.
        shadow.getWebChromeClient().onReceivedTitle(web, "find-1");
        assertEquals("find-1", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        shadow.setCanGoBack(true); // a link was followed inside the page
        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With no history left, the same click must now finish the activity instead of calling
        // goBack again.
        shadow.setCanGoBack(false);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}

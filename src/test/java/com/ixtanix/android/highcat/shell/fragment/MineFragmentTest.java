/*
 * Checks that each of the third tab's three rows starts WebViewActivity, and that the started
 * page's WebView loads the matching Constant URL. The rows are clicked one after another on the
 * same activity. Each started intent is taken and replayed into a new WebViewActivity, so the URL
 * is checked after passing through the webUrl extra.
 */
package com.ixtanix.android.highcat.shell.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ixtanix.android.highcat.shell.MainActivity;
import com.ixtanix.android.highcat.shell.R;
import com.ixtanix.android.highcat.shell.activity.WebViewActivity;
import com.ixtanix.android.highcat.shell.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mine tab's rows open their pages in WebViewActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void rowsOpenTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_3).performClick();
        // The two arrays must stay in step: row i is expected to open urls[i].
        int[] rows = {R.id.ll_private, R.id.ll_user, R.id.ll_feedback};
        String[] urls = {Constant.privacyUrl, Constant.serviceUrl, Constant.feedbackUrl};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            WebView webView = page.findViewById(R.id.web_view);
            // Robolectric's WebView shadow records the last URL given to loadUrl.
            assertEquals(urls[i], shadowOf(webView).getLastLoadedUrl());
        }
    }
}

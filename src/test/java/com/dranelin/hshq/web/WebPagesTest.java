/*
 * Robolectric tests that open H5 pages from the "me" tab and from the points screen in the app's
 * web activity. Each check compares the URL the Robolectric WebView shadow last recorded; no page
 * is actually fetched.
 */
package com.dranelin.hshq.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H24: H5 pages in the app's web screen, from the "me" tab and the points rules (H5 pushes: BackgroundTest). */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private final AppDriver app = new AppDriver();

    /**
     * Returns the last URL passed to loadUrl on the screen's WebView.
     */
    private String loadedUrl(WebActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void theLicenceAndThePointsRulesOpenAsPages() {
        MainActivity main = app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        main.findViewById(R.id.shell_nav_my).performClick();
        app.settle();
        app.click(R.id.auth_my_yingye);
        WebActivity licence = app.follow();
        assertEquals("https://www.app.example/special/h5/licenseImg.html", loadedUrl(licence));
        assertEquals(true, app.shows("营业执照"));

        // The driver is pointed back at the main screen, which is still behind the licence page,
        // before its next click.
        app.current = main;
        app.click(R.id.integral_view);
        app.follow();
        app.click(R.id.rule_view);
        WebActivity rules = app.follow();
        assertEquals("https://app.example/special/h5/integral.html", loadedUrl(rules));
    }
}

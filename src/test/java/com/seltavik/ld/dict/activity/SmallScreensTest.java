/*
 * Covers the app's small screens: exit confirmation, contact options, the news web view, the house
 * ad and the what's-new page. Each test builds the screen with Robolectric, clicks one control and
 * checks the result intent, the started intent or whether the screen is finishing. The last test
 * sets SplashActivity.launchState to 0 to show that the what's-new page then sends the user to the
 * splash screen.
 */
package com.seltavik.ld.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.database.TestDatabases;

@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    @Before
    public void setUp() {
        TestDatabases.reset();
        SplashActivity.launchState = 1;
    }

    @Test
    public void exitYesClosesTheCallerAndNotNowStays() {
        AppExitActivity notNow = Robolectric.buildActivity(AppExitActivity.class).setup().get();
        notNow.findViewById(R.id.notnow).performClick();
        // The default of true means this passes only if the extra is present and false.
        assertFalse(shadowOf(notNow).getResultIntent().getBooleanExtra("is_to_app_exit", true));

        PreferenceActivity home = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
        // The home screen starts the exit page for a result. That recorded request is replayed to
        // build the exit page, whose result is then handed back with RESULT_OK, and the home
        // screen must finish.
        home.startActivityForResult(new Intent(home, AppExitActivity.class), ActionBarImplementation.REQUEST_APP_EXIT);
        Intent request = shadowOf(home).getNextStartedActivity();
        AppExitActivity exit = Robolectric.buildActivity(AppExitActivity.class, request).setup().get();
        exit.findViewById(R.id.yes).performClick();
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(exit).getResultIntent());
        assertTrue(home.isFinishing());
    }

    @Test
    public void contactOptionsSendMailAndOpenTheLinks() {
        ContactUsOptionsActivity contact = Robolectric.buildActivity(ContactUsOptionsActivity.class).setup().get();
        contact.findViewById(R.id.emailButton).performClick();
        // The email button starts a chooser. The mail intent sits inside it under EXTRA_INTENT.
        Intent mail = shadowOf(contact).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("app.support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // The link button starts a view intent whose data string is the page address.
        contact.findViewById(R.id.instagramButton).performClick();
        assertEquals("https://www.instagram.com/example_page/?hl=en",
                shadowOf(contact).getNextStartedActivity().getDataString());
    }

    @Test
    public void theWebViewLoadsTheLocalPageOfItsUrl() throws Exception {
        // A real temporary page is used, and its file URI goes in as the url extra. The screen
        // must load exactly that URL.
        File page = File.createTempFile("news", ".html");
        page.deleteOnExit();
        Files.writeString(page.toPath(), "<html><body>News</body></html>");
        String url = page.toURI().toString();
        NewsDetailWebViewActivity screen = Robolectric.buildActivity(NewsDetailWebViewActivity.class,
                new Intent().putExtra("url", url)).setup().get();
        WebView webView = screen.findViewById(R.id.webView);

        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // onPageFinished is called by hand, since nothing else calls it here. Afterwards the
        // latest dialog must not be showing.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theHouseAdOpensTheSponsorAndCloses() {
        NewAdActivity ad = Robolectric.buildActivity(NewAdActivity.class).setup().get();
        ad.findViewById(R.id.adBanner).performClick();
        // A tap on the banner opens the sponsor link and closes the ad screen.
        assertEquals("http://www.sponsor.example/ad.php", shadowOf(ad).getNextStartedActivity().getDataString());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void whatsNewShowsItsPageAndGoesBackToTheSplashWhenNotStarted() {
        assertFalse(Robolectric.buildActivity(WhatsNewInterstitial.class).setup().get().isFinishing());
        // With launchState 0, the same screen starts SplashActivity instead of staying.
        SplashActivity.launchState = 0;
        WhatsNewInterstitial cold = Robolectric.buildActivity(WhatsNewInterstitial.class).setup().get();
        assertEquals(SplashActivity.class.getName(), shadowOf(cold).getNextStartedActivity().getComponent().getClassName());
    }
}

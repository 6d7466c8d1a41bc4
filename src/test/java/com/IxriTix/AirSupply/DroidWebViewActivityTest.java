/*
 * Robolectric test of the path from the app's launch screen to DroidWebViewActivity. It taps the
 * skip view and checks that the recorded intent names DroidWebViewActivity, then starts that
 * intent and checks which URL the web view loaded.
 */
package com.IxriTix.AirSupply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DroidWebViewActivityTest {

	@Test
	public void skipOpensTheLyricsPage() throws Exception {
		Activity splash = LaunchApp.start();
		splash.findViewById(R.id.skip).performClick();
		Intent intent = shadowOf(splash).getNextStartedActivity();
		assertEquals(DroidWebViewActivity.class.getName(), intent.getComponent().getClassName());

		// The shadow only records the intent from the click and starts nothing, so the test starts
		// the activity itself through the same helper.
		Activity screen = LaunchApp.start(intent);
		WebView webView = (WebView) screen.findViewById(R.id.fbwebView);
		assertEquals(DroidWebViewActivity.URL, shadowOf(webView).getLastLoadedUrl());
	}
}

/*
 * Activity that inflates the main layout and, on every creation, loads the fixed URL into the web
 * view that layout holds.
 */
package com.IxriTix.AirSupply;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Web view screen that the splash's skip button opens; it shows the band's lyrics page.
 */
public class DroidWebViewActivity extends Activity {

	/**
	 * Package-visible so the test can compare the web view's last loaded address with it.
	 */
	static final String URL = "http://lyrics.example/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		WebView webView = (WebView) findViewById(R.id.fbwebView);
		webView.loadUrl(URL);
	}
}

// Stand-in for StartApp's ad SDK (an ad service, not rebuilt here): the interstitial and the
// slider, which the real SDK shows as overlays, only log each call.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void showAd() {
		Log.i(StartAppSDK.LOG_TAG, "showAd");
	}

	public void loadAd() {
		Log.i(StartAppSDK.LOG_TAG, "loadAd");
	}

	public static void showSlider(Activity activity) {
		Log.i(StartAppSDK.LOG_TAG, "showSlider");
	}
}

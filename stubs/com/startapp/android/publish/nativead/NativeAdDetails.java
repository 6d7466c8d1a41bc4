// Stand-in for StartApp's ad SDK (an ad service, not rebuilt here): one native ad; the impression
// and the click, which the real SDK reports to its server, only log the call.
package com.startapp.android.publish.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.startapp.android.publish.StartAppSDK;

public class NativeAdDetails {

	private final String title;
	private final Bitmap imageBitmap;

	NativeAdDetails(String title, Bitmap imageBitmap) {
		this.title = title;
		this.imageBitmap = imageBitmap;
	}

	public String getTitle() {
		return title;
	}

	public Bitmap getImageBitmap() {
		return imageBitmap;
	}

	public void sendImpression(Context context) {
		Log.i(StartAppSDK.LOG_TAG, "sendImpression " + title);
	}

	public void sendClick(Context context) {
		Log.i(StartAppSDK.LOG_TAG, "sendClick " + title);
	}
}

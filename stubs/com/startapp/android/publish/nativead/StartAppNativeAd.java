// Stand-in for StartApp's ad SDK (an ad service, not rebuilt here): loadAd makes the ads asked for,
// each a title and a solid-colour image, and answers on the main thread; with no active network
// it reports failure.
package com.startapp.android.publish.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd implements Ad {

	// Built in a field initialiser, before the activity has a context: read only in loadAd.
	private final Context context;
	private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<NativeAdDetails>();

	public StartAppNativeAd(Context context) {
		this.context = context;
	}

	public void loadAd(NativeAdPreferences preferences, final AdEventListener listener) {
		int size = preferences.imageSize.size;
		NetworkInfo network = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		final boolean online = network != null && network.isConnected();
		nativeAds.clear();
		for (int i = 1; online && i <= preferences.adsNumber; i++) {
			Bitmap image = null;
			if (preferences.autoBitmapDownload) {
				image = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
				image.eraseColor(Color.rgb(0, 120, 215));
			}
			// Titles are numbered from 1, so the first ad is always "Free App 1", which the splash
			// tests expect.
			nativeAds.add(new NativeAdDetails("Free App " + i, image));
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (online) {
					listener.onReceiveAd(StartAppNativeAd.this);
				} else {
					listener.onFailedToReceiveAd(StartAppNativeAd.this);
				}
			}
		});
	}

	public ArrayList<NativeAdDetails> getNativeAds() {
		return nativeAds;
	}
}

// Stand-in for StartApp's ad SDK (an ad service, not rebuilt here): init only logs the call.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public final class StartAppSDK {

	public static final String LOG_TAG = "StartApp";

	/**
	 * returnAds is ignored in this stub; StartApp uses it to turn return ads on or off.
	 */
	public static void init(Context context, String devId, String appId, boolean returnAds) {
		Log.i(LOG_TAG, "init " + devId + " " + appId);
	}
}

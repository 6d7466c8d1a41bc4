/*
 * Static helpers that read and write a few user settings in one private SharedPreferences file,
 * and read configuration from the manifest's application meta-data. Each preference getter opens
 * the same "AppPreferences" file and returns a fixed default when the key was never written. Each
 * setter writes one key and commits. The meta-data readers return null, or a default, when the
 * package lookup throws. The track methods build on those readers and enable a service only when
 * its id is present and differs from the template pattern shown in the manifest comment. isOnline
 * checks the live connectivity state, not the stored online flag.
 */
package com.IxriTix.AirSupply;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

public final class SharedPreferencesHelper {

	private static final String LOG_TAG = "SharedPreferencesHelper";
	// Preferences File Name.
	private static final String PREFS_FILE_NAME = "AppPreferences";
	/**
	 * Key names inside the preferences file. Each getter and setter pair must use the same
	 * constant, and renaming a string leaves values already stored under the old name unread.
	 */
	private static final String PREF_TAB_FEED_KEY = "tabFeed";
	private static final String PASS = "pass";
	private static final String USER = "user";
	public static final String REMEMBER = "remember";
	/**
	 * The dialog ids and the submenu group id are not used by any method in this class; they are
	 * shared constants for callers.
	 */
	public static final int DIALOG_ABOUT = 0;
	public static final int DIALOG_NO_CONNECTION = 1;
	public static final int DIALOG_UPDATE_PROGRESS = 2;
	public static final int CHANNEL_SUBMENU_GROUP = 0;
	private static String ONLINE = "online";
	private static final String RADIUS = "radius";	
	private static final String ZOOM = "zoom";

	// Checks FlurryAnalytics Api Key in application's manifest
	// meta-data -> android:value="xxxxxxxxxxxxxxxxxxxx"
	public static String getFlurryAnalyticsApiKey(Context ctx) {
		// Stays null when the package lookup throws or the key is absent, which
		// trackFlurryAnalytics treats as disabled.
		String flurryAnalyticsApiKey = null;
		try {
			// GET_META_DATA is needed here; without that flag ai.metaData is not filled in.
			ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(
					ctx.getPackageName(), PackageManager.GET_META_DATA);
			Bundle aBundle = ai.metaData;
			flurryAnalyticsApiKey = aBundle.getString("FLURRY_API_KEY");
		} catch (NameNotFoundException nnfe) {
			Log.e(LOG_TAG, "", nnfe);
		}
		return flurryAnalyticsApiKey;
	}

	// Checks GoogleAnalytics ProfileId in application's manifest
	// meta-data -> android:value="UA-xxxxx-xx"
	public static String getGoogleAnalyticsProfileId(Context ctx) {
		String googleAnalyticsProfileId = null;
		try {
			ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(
					ctx.getPackageName(), PackageManager.GET_META_DATA);
			Bundle aBundle = ai.metaData;
			googleAnalyticsProfileId = aBundle
					.getString("GOOGLE_ANALYTICS_PROFILE_ID");
		} catch (NameNotFoundException nnfe) {
			Log.e(LOG_TAG, "", nnfe);
		}
		return googleAnalyticsProfileId;
	}

	// Checks ApplicationId in application's manifest
	// meta-data -> android:value="xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx"
	public static String getMobclixApplicationId(Context ctx) {
		String mobclixApplicationId = null;
		try {
			ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(
					ctx.getPackageName(), PackageManager.GET_META_DATA);
			Bundle aBundle = ai.metaData;
			// Unlike the other two meta-data keys, this key has a package-style prefix.
			mobclixApplicationId = aBundle
					.getString("com.mobclix.APPLICATION_ID");
		} catch (NameNotFoundException nnfe) {
			Log.e(LOG_TAG, "", nnfe);
		}
		return mobclixApplicationId;
	}

	// Gets Splash Screen Duration from application's manifest
	// meta-data -> android:value="time_in_millisecond"
	public static int getSplashDuration(Context ctx) {
		// Returned unchanged if the package lookup throws or the meta-data has no duration.
		int splashScreenDuration = 2000;
		try {
			ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(
					ctx.getPackageName(), PackageManager.GET_META_DATA);
			Bundle aBundle = ai.metaData;
			// getInt also falls back to the 2000 ms default when the key holds a non-integer
			// value, not only when it is missing.
			splashScreenDuration = aBundle.getInt("splash_screen_duration",
					splashScreenDuration);
		} catch (NameNotFoundException nnfe) {
			Log.e(LOG_TAG, "", nnfe);
		}
		return splashScreenDuration;
	}

	/**
	 * The caller supplies the default because none is fixed here. For example,
	 * getPrefTabFeedId(ctx, -1) returns -1 until setPrefTabFeedId has run once.
	 */
	public static long getPrefTabFeedId(Context ctx, long defaultTabFeedId) {
		SharedPreferences mPreferences = ctx.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		return mPreferences.getLong(PREF_TAB_FEED_KEY, defaultTabFeedId);
	}

	public static String getPass(Context ctx) {
		SharedPreferences mPreferences = ctx.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		return mPreferences.getString(PASS, "dev");
	}

	/**
	 * Flags of 0 are enough because versionName needs no extra query flag. If the lookup throws,
	 * the empty string is returned.
	 */
	public static CharSequence getVersionName(Context ctx) {
		CharSequence version_name = "";
		try {
			PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(
					ctx.getPackageName(), 0);
			version_name = packageInfo.versionName;
		} catch (NameNotFoundException nnfe) {
			Log.e(LOG_TAG, "", nnfe);
		}

		return version_name;
	}

	/**
	 * A fresh install reports false until setRemember(ctx, true) has been called.
	 */
	public static boolean getRemember(Context ctx) {
		SharedPreferences mPreferences = ctx.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		return mPreferences.getBoolean(REMEMBER, false);
	}

	public static String getUser(Context ctx) {
		SharedPreferences mPreferences = ctx.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		return mPreferences.getString(USER, "Surveyor1");
	}
	

	/**
	 * Radius and zoom are stored as strings, not numbers, so callers must parse them. The radius
	 * default even carries a unit suffix.
	 */
	public static String getRadius(Context ctx) {
		SharedPreferences mPreferences = ctx.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		return mPreferences.getString(RADIUS, "3KM");
	}
	
	public static String getZoom(Context ctx) {
		SharedPreferences mPreferences = ctx.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		return mPreferences.getString(ZOOM, "11");
	}	

	/**
	 * Returns false when no network is active. It returns true while a connection is still being
	 * set up, not only once it is fully connected.
	 */
	public static boolean isOnline(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		return (ni != null) ? ni.isConnectedOrConnecting() : false;
	}

	/**
	 * Every setter here uses commit(), which writes synchronously on the calling thread. A read
	 * made right after a setter therefore sees the new value.
	 */
	public static void setPass(Context ctx, String pass) {
		SharedPreferences mPreferences = ctx.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = mPreferences.edit();
		mEditor.putString(PASS, pass);
		mEditor.commit();
	}

	public static void setPrefTabFeedId(Context ctx, long feedId) {
		SharedPreferences mPreferences = ctx.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = mPreferences.edit();
		mEditor.putLong(PREF_TAB_FEED_KEY, feedId);
		mEditor.commit();
	}

	public static void setRemember(Context ctx, boolean flag) {
		SharedPreferences mPreferences = ctx.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = mPreferences.edit();
		mEditor.putBoolean(REMEMBER, flag);
		mEditor.commit();
	}

	public static void setUser(Context ctx, String user) {
		SharedPreferences mPreferences = ctx.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = mPreferences.edit();
		mEditor.putString(USER, user);
		mEditor.commit();
	}

	public static void setRadius(Context ctx, String rad) {
		SharedPreferences mPreferences = ctx.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = mPreferences.edit();
		mEditor.putString(RADIUS, rad);
		mEditor.commit();
	}

	public static void setZoom(Context ctx, String zoom) {
		SharedPreferences mPreferences = ctx.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = mPreferences.edit();
		mEditor.putString(ZOOM, zoom);
		mEditor.commit();
	}	

	/**
	 * Comparison ignores case, so the template pattern written in upper case also counts as unset.
	 */
	public static boolean trackFlurryAnalytics(Context ctx) {
		boolean trackFlurryAnalytics = false;
		String flurryAnalyticsApiKey = getFlurryAnalyticsApiKey(ctx);
		if (flurryAnalyticsApiKey != null
				&& !flurryAnalyticsApiKey
						.equalsIgnoreCase("xxxxxxxxxxxxxxxxxxxx")) {
			trackFlurryAnalytics = true;
		}
		return trackFlurryAnalytics;
	}

	/**
	 * This follows the same rule as trackFlurryAnalytics, checked against its own template
	 * pattern.
	 */
	public static boolean trackGoogleAnalytics(Context ctx) {
		boolean trackGoogleAnalytics = false;
		String googleAnalyticsProfileId = getGoogleAnalyticsProfileId(ctx);
		if (googleAnalyticsProfileId != null
				&& !googleAnalyticsProfileId.equalsIgnoreCase("UA-xxxxx-xx")) {
			trackGoogleAnalytics = true;
		}
		return trackGoogleAnalytics;
	}

	/**
	 * This follows the same rule again, with the template pattern shaped like a hyphenated id.
	 */
	public static boolean trackMobclixSession(Context ctx) {
		boolean trackMobclixSession = false;
		String mobclixApplicationId = getMobclixApplicationId(ctx);
		if (mobclixApplicationId != null
				&& !mobclixApplicationId
						.equalsIgnoreCase("xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx")) {
			trackMobclixSession = true;
		}
		return trackMobclixSession;
	}
	
	/**
	 * Stores whatever flag the caller passes. It is independent of isOnline, which reads the
	 * actual network.
	 */
	public static void setOnlineOrOffline(Context ctx, boolean flag) {
		SharedPreferences mPreferences = ctx.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = mPreferences.edit();
		mEditor.putBoolean(ONLINE, flag);
		mEditor.commit();
	}
	
	/**
	 * Reports false, that is offline, until setOnlineOrOffline has stored a value.
	 */
	public static boolean getOnlineOrOffline(Context ctx) {
		SharedPreferences mPreferences = ctx.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		return mPreferences.getBoolean(ONLINE, false);
	}	
}

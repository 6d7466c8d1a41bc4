/*
 * Robolectric tests for SharedPreferencesHelper's static methods: the analytics switches and
 * values it reads from manifest meta-data, settings kept in shared preferences with their
 * defaults, and the network check. metaData() returns the mutable meta-data bundle of the shadow
 * package manager's package info, so a test can change an entry and the helper's next read sees
 * it. Robolectric gives each test a fresh application, so these edits and the stored settings do
 * not carry into other tests.
 */
package com.IxriTix.AirSupply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesHelperTest {

	private final Context ctx = RuntimeEnvironment.getApplication();

	private Bundle metaData() {
		return shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName())
				.applicationInfo.metaData;
	}

	@Test
	public void trackingNeedsARealKey() {
		// With the meta-data the manifest declares, all three switches read as off.
		assertFalse(SharedPreferencesHelper.trackFlurryAnalytics(ctx));
		assertFalse(SharedPreferencesHelper.trackGoogleAnalytics(ctx));
		assertFalse(SharedPreferencesHelper.trackMobclixSession(ctx));

		// Values shaped like real keys turn Flurry and Google tracking on, while removing the
		// Mobclix entry leaves that switch off, so a missing entry counts as off.
		metaData().putString("FLURRY_API_KEY", "ABCDEFGHIJ0123456789");
		metaData().putString("GOOGLE_ANALYTICS_PROFILE_ID", "UA-12345-67");
		metaData().remove("com.mobclix.APPLICATION_ID");
		assertTrue(SharedPreferencesHelper.trackFlurryAnalytics(ctx));
		assertTrue(SharedPreferencesHelper.trackGoogleAnalytics(ctx));
		assertFalse(SharedPreferencesHelper.trackMobclixSession(ctx));
	}

	@Test
	public void readsTheManifest() {
		// 3000 and "1.0" come from the manifest; once splash_screen_duration is removed the helper
		// falls back to 2000.
		assertEquals(3000, SharedPreferencesHelper.getSplashDuration(ctx));
		assertEquals("1.0", SharedPreferencesHelper.getVersionName(ctx));

		metaData().remove("splash_screen_duration");
		assertEquals(2000, SharedPreferencesHelper.getSplashDuration(ctx));
	}

	@Test
	public void settingsHaveDefaultsAndKeepWhatWasWritten() {
		assertEquals("Surveyor1", SharedPreferencesHelper.getUser(ctx));
		assertEquals("dev", SharedPreferencesHelper.getPass(ctx));
		assertFalse(SharedPreferencesHelper.getRemember(ctx));
		assertEquals("3KM", SharedPreferencesHelper.getRadius(ctx));
		assertEquals("11", SharedPreferencesHelper.getZoom(ctx));
		// The second argument is what comes back when no id is stored, so -1 here means nothing is
		// stored yet.
		assertEquals(-1L, SharedPreferencesHelper.getPrefTabFeedId(ctx, -1L));
		assertFalse(SharedPreferencesHelper.getOnlineOrOffline(ctx));

		// Each getter below returns what its setter just wrote, so a write is visible to the very
		// next read with no further step.
		SharedPreferencesHelper.setUser(ctx, "Surveyor2");
		SharedPreferencesHelper.setPass(ctx, "secret");
		SharedPreferencesHelper.setRemember(ctx, true);
		SharedPreferencesHelper.setRadius(ctx, "5KM");
		SharedPreferencesHelper.setZoom(ctx, "14");
		SharedPreferencesHelper.setPrefTabFeedId(ctx, 42L);
		SharedPreferencesHelper.setOnlineOrOffline(ctx, true);
		assertEquals("Surveyor2", SharedPreferencesHelper.getUser(ctx));
		assertEquals("secret", SharedPreferencesHelper.getPass(ctx));
		assertTrue(SharedPreferencesHelper.getRemember(ctx));
		assertEquals("5KM", SharedPreferencesHelper.getRadius(ctx));
		assertEquals("14", SharedPreferencesHelper.getZoom(ctx));
		assertEquals(42L, SharedPreferencesHelper.getPrefTabFeedId(ctx, -1L));
		assertTrue(SharedPreferencesHelper.getOnlineOrOffline(ctx));
	}

	@Test
	public void isOnlineFollowsTheNetwork() {
		// Robolectric starts with a connected active network; setting the active network info to
		// null is how these tests go offline.
		assertTrue(SharedPreferencesHelper.isOnline(ctx));
		shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		assertFalse(SharedPreferencesHelper.isOnline(ctx));
	}
}

/*
 * Robolectric tests of the splash screen that LaunchApp.start() opens. The tests cover the native
 * ad filled in from the StartApp stub, the click sent when the free-app image is tapped, the error
 * text shown offline, and the loading GIF fetched through Ion. The stub's calls are read back from
 * its log tag. goOffline must run before the app starts, because the stub checks the network
 * inside loadAd.
 */
package com.IxriTix.AirSupply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.ion.Ion;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/**
	 * Messages come back in logging order, so comparing the list also checks the order of the
	 * calls.
	 */
	private static List<String> adCalls() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartApp")) {
			calls.add(item.msg);
		}
		return calls;
	}

	private static void goOffline() {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	@Test
	public void showsNativeAdWithNoTitleBar() throws Exception {
		Activity activity = LaunchApp.start();
		TextView txtFreeApp = (TextView) activity.findViewById(R.id.txtFreeApp);
		ImageView imgFreeApp = (ImageView) activity.findViewById(R.id.imgFreeApp);
		// A null action bar shows the splash runs without a title bar.
		assertNull(activity.getActionBar());
		assertEquals("Free App 1", txtFreeApp.getText().toString());
		assertTrue(txtFreeApp.isEnabled() && imgFreeApp.isEnabled());
		// 150 is the side of the square bitmap the stub draws for SIZE150X150 when auto download
		// is on, so the splash asked for both.
		assertEquals(150, ((BitmapDrawable) imgFreeApp.getDrawable()).getBitmap().getWidth());
		// The stub's log lines, in order: init with the ids the splash passes, then the
		// interstitial's showAd and loadAd, the slider, and one impression for the first ad.
		assertEquals(List.of("init YOUR_STARTAPP_DEV_ID YOUR_STARTAPP_APP_ID", "showAd", "loadAd",
				"showSlider", "sendImpression Free App 1"), adCalls());
	}

	@Test
	public void freeAppTapSendsTheAdsClick() throws Exception {
		Activity activity = LaunchApp.start();
		activity.findViewById(R.id.imgFreeApp).performClick();
		// contains rather than equals, because the tap adds to the calls already logged during
		// startup.
		assertTrue(adCalls().contains("sendClick Free App 1"));
	}

	@Test
	public void withNoNetworkTellsSoAndTapsDoNothing() throws Exception {
		goOffline();
		Activity activity = LaunchApp.start();
		TextView txtFreeApp = (TextView) activity.findViewById(R.id.txtFreeApp);
		assertEquals("Error while loading Native Ad", txtFreeApp.getText().toString());
		assertFalse(txtFreeApp.isEnabled());
		// performClick runs a click listener even on a disabled view, so this checks that the
		// splash's own handling sends no click while offline.
		txtFreeApp.performClick();
		assertTrue(adCalls().stream().noneMatch(call -> call.startsWith("sendClick")));
	}

	@Test
	public void loadsTheLoadingAnimation() throws Exception {
		// A 20 by 10 image, so an intrinsic width of 20 tells the decoded GIF apart from whatever
		// the view showed before.
		BufferedImage image = new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB);
		ByteArrayOutputStream gif = new ByteArrayOutputStream();
		ImageIO.write(image, "gif", gif);
		// Port 0 takes any free port; the thread answers exactly one connection with the GIF and
		// closes it.
		ServerSocket server = new ServerSocket(0);
		List<String> requests = new ArrayList<String>();
		Thread thread = new Thread(() -> {
			try (Socket socket = server.accept()) {
				byte[] buffer = new byte[4096];
				// Only the first read, up to 4096 bytes, is kept, and only its request line.
				requests.add(new String(buffer, 0, socket.getInputStream().read(buffer)).split("\r\n")[0]);
				OutputStream out = socket.getOutputStream();
				out.write(("HTTP/1.1 200 OK\r\nContent-Type: image/gif\r\nContent-Length: " + gif.size()
						+ "\r\nConnection: close\r\n\r\n").getBytes());
				gif.writeTo(out);
			} catch (IOException e) {
				// closed with no request: the assertions below tell
			}
		});
		thread.start();
		// The local socket acts as Ion's HTTP proxy, so the request line carries the full URL, as
		// the assertion on requests expects.
		Ion.getDefault(RuntimeEnvironment.getApplication()).configure()
				.proxy("127.0.0.1", server.getLocalPort());

		Activity activity = LaunchApp.start();
		ImageView gifView = (ImageView) activity.findViewById(R.id.imageView1);
		// Ion fetches when the view is first drawn, which Robolectric leaves to the test.
		gifView.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
		// At most 200 rounds of 50 ms, about 10 seconds: real sleep lets the fetch run off the
		// main thread, and advancing the paused main looper lets the result reach the view.
		for (int i = 0; i < 200 && gifView.getDrawable().getIntrinsicWidth() != 20; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		// Closing the server makes a still-waiting accept throw, which the thread swallows,
		// leaving requests empty so the next assertion fails.
		server.close();
		assertEquals(List.of("GET http://media.example/loading.gif HTTP/1.1"), requests);
		assertEquals(20, gifView.getDrawable().getIntrinsicWidth());
	}
}

/*
 * Test helper and runnable test in one. start(Intent) builds the activity named by the intent's
 * component and takes it through its startup lifecycle, and start() feeds it the package's
 * launcher intent. run starts the app that way, drains the main looper, then prints the activity's
 * class name and, depth-first, the text of every TextView in its window.
 */
package com.IxriTix.AirSupply;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the host's part: starts the activity that the launcher intent names and prints its screen.
 * Run it with: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	/** Starts the activity that the intent names; what it posts waits for the main looper. */
	static Activity start(Intent intent) throws ClassNotFoundException {
		// A component naming no class throws ClassNotFoundException here, and a class that is not
		// an Activity fails in asSubclass.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() drives create, start, post-create, resume and visible in order, so the returned
		// activity is on screen with its layout inflated.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the app as the launcher does. */
	static Activity start() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		// If the package declares no launcher activity this intent is null, and start(Intent) then
		// fails at getComponent.
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	@Test
	public void run() throws ClassNotFoundException {
		Activity activity = start();
		// Runs the tasks now due on the main looper, so the printed views show what those tasks
		// set.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println(activity.getClass().getName());
		print(activity.getWindow().getDecorView());
	}

	/**
	 * A TextView, including subclasses such as Button, prints its simple class name and text; a
	 * ViewGroup recurses into its children in index order; other views print nothing.
	 */
	private static void print(View view) {
		if (view instanceof TextView) {
			System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}

/*
 * Checks that each of MainActivity's seven images opens its list screen and that back leaves for
 * the device's home screen, showing one interstitial.
 */
package com.welmelix.whatsappStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class MainActivityTest extends ScreenTest {

	@Test
	public void eachImageOpensItsListAndBackGoesToTheLauncher() {
		MainActivity home = open(MainActivity.class, null);
		int[] images = { R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5,
				R.id.imageView6, R.id.imageView7, R.id.imageView8 };
		Class<?>[] lists = { Sad_lis.class, Hob_lis.class, Hekam_lis.class, AedMelad_lis.class,
				Friday_lis.class, Joke_lis.class, Monabat_lis.class };
		// images[i] pairs with lists[i]; started() takes each started intent off the queue, so the
		// next click's intent is the one read.
		for (int i = 0; i < images.length; i++) {
			home.findViewById(images[i]).performClick();
			assertEquals(lists[i].getName(), started(home));
		}

		home.onBackPressed();
		// Back starts the system home intent (ACTION_MAIN with CATEGORY_HOME), not a screen of
		// this app.
		Intent launcher = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, launcher.getAction());
		assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
		assertEquals(1, interstitialsShown());
	}
}

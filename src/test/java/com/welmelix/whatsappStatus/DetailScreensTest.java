/*
 * Runs the same checks over every detail screen listed in DETAILS: stepping with next and back,
 * copy, share, text size limits, and where home and back lead. Each test opens a screen at a given
 * "pos" and reads the shown status, title and "n/total" counter. Interstitials are counted by the
 * log lines that InterstitialAd.show() writes; that count grows across the whole test, so each
 * check compares against a count taken just before.
 */
package com.welmelix.whatsappStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

public class DetailScreensTest extends ScreenTest {

	/**
	 * Each detail screen, its status and title arrays, the screen that home opens and the one
	 * that back opens (Hekam_st's back only closes it).
	 */
	static final Object[][] DETAILS = {
			{ HOB_st.class, R.array.status_love, R.array.photo_names_love, MainActivity.class, Hob_lis.class },
			{ Sad_st.class, R.array.status_sad, R.array.photo_names_sad, MainActivity.class, Sad_lis.class },
			{ Hekam_st.class, R.array.ebber, R.array.photoebber, Hekam_lis.class, null },
			{ AedMelad_st.class, R.array.status_aed, R.array.photo_names_aed, MainActivity.class, AedMelad_lis.class },
			{ Friday_st.class, R.array.status_friday, R.array.photo_names_friday, MainActivity.class, Friday_lis.class },
			{ Joke_st.class, R.array.status_joke, R.array.photo_joke, MainActivity.class, Joke_lis.class },
			{ Monasbat_st.class, R.array.status_monasbat, R.array.photo_monasbat, MainActivity.class, Monabat_lis.class } };

	/**
	 * Column 0 is the screen class; the cast is unchecked because the table holds plain Objects.
	 */
	@SuppressWarnings("unchecked")
	static Activity openAt(Object[] row, int pos) {
		return open((Class<Activity>) row[0], new Intent().putExtra("pos", pos));
	}

	/**
	 * Status and title come from the two arrays at the same index, and the counter is 1-based, so
	 * index 0 of 12 entries reads "1/12".
	 */
	static void assertShows(Activity screen, Object[] row, int index) {
		String[] status = screen.getResources().getStringArray((Integer) row[1]);
		String[] titles = screen.getResources().getStringArray((Integer) row[2]);
		assertEquals(status[index], text(screen, R.id.textView1));
		assertEquals(titles[index], text(screen, R.id.textView2));
		assertEquals((index + 1) + "/" + status.length, text(screen, R.id.textView3));
	}

	@Test
	public void nextAndBackStepThroughTheEntriesAndStopAtTheEnds() {
		for (Object[] row : DETAILS) {
			Activity screen = openAt(row, 1);
			assertShows(screen, row, 1);
			// The last index comes from the status array, e.g. 12 entries give last = 11.
			int last = screen.getResources().getStringArray((Integer) row[1]).length - 1;
			int shownBefore = interstitialsShown();

			screen.findViewById(R.id.back).performClick();
			assertShows(screen, row, 0);
			// A second back at index 0 must stay at 0: back stops at the first entry.
			screen.findViewById(R.id.back).performClick();
			assertShows(screen, row, 0);
			for (int i = 1; i <= last; i++) {
				screen.findViewById(R.id.next).performClick();
				assertShows(screen, row, i);
			}
			// One more next at the last index must leave the screen on the last entry.
			screen.findViewById(R.id.next).performClick();
			assertShows(screen, row, last);
			// Six or seven presses of next and back: the fifth showed the interstitial.
			assertEquals(shownBefore + 1, interstitialsShown());
		}
	}

	@Test
	public void copyPutsTheShownTextOnTheClipboard() {
		for (Object[] row : DETAILS) {
			Activity screen = openAt(row, 2);
			// button1 is the copy button; the clipboard must then hold exactly the shown status,
			// and a toast confirms the copy.
			screen.findViewById(R.id.button1).performClick();
			ClipboardManager clipboard = screen.getSystemService(ClipboardManager.class);
			assertEquals(text(screen, R.id.textView1), clipboard.getText().toString());
			assertEquals(" تم النسخ ", ShadowToast.getTextOfLatestToast());
		}
	}

	/**
	 * Registers an app that answers ACTION_SEND with text/plain, so the package manager reports it
	 * as installed; for "com.whatsapp" the activity name becomes "com.whatsapp.Share".
	 */
	static void addShareApp(Activity screen, String packageName) {
		ResolveInfo app = new ResolveInfo();
		app.activityInfo = new ActivityInfo();
		app.activityInfo.packageName = packageName;
		app.activityInfo.name = packageName + ".Share";
		shadowOf(screen.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_SEND).setType("text/plain"), app);
	}

	@Test
	public void shareOffersTheTextOnlyToTheListedApps() {
		for (Object[] row : DETAILS) {
			Activity screen = openAt(row, 0);
			// Only an app outside the list is installed here, so pressing share must start nothing
			// at all.
			addShareApp(screen, "org.example.notes");
			screen.findViewById(R.id.share).performClick();
			assertNull(started(screen));
		}
		for (Object[] row : DETAILS) {
			Activity screen = openAt(row, 0);
			// Each screen is opened fresh, and com.whatsapp is now registered as well.
			addShareApp(screen, "com.whatsapp");
			screen.findViewById(R.id.share).performClick();
			Intent chooser = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals("com.whatsapp", send.getPackage());
			String shared = send.getStringExtra(Intent.EXTRA_TEXT);
			// The shared text wraps the shown status in double braces followed by "---", then
			// carries the credit line checked below.
			assertTrue(shared.startsWith("{{" + text(screen, R.id.textView1) + "}}---"));
			assertTrue(shared.contains("تم النشر بواسطة تطبيق"));
		}
	}

	@Test
	public void zoomAndMinmizeStepTheTextSizesAndStopAt26And20() {
		for (Object[] row : DETAILS) {
			Activity screen = openAt(row, 0);
			// getTextSize returns pixels; dividing by scaledDensity compares sizes in sp.
			float sp = screen.getResources().getDisplayMetrics().scaledDensity;
			TextView status = (TextView) screen.findViewById(R.id.textView1);
			TextView details = (TextView) screen.findViewById(R.id.details);
			// Five zooms reach the caps of 26 sp for the status and 20 sp for the details. Eight
			// minimizes then reach the floors of 20 and 14, and one zoom from the floor gives 21,
			// a step of 1 sp.
			for (int i = 0; i < 5; i++) {
				screen.findViewById(R.id.zoom).performClick();
			}
			assertEquals(26, status.getTextSize() / sp, 0.01);
			assertEquals(20, details.getTextSize() / sp, 0.01);
			for (int i = 0; i < 8; i++) {
				screen.findViewById(R.id.minmize).performClick();
			}
			assertEquals(20, status.getTextSize() / sp, 0.01);
			assertEquals(14, details.getTextSize() / sp, 0.01);
			screen.findViewById(R.id.zoom).performClick();
			assertEquals(21, status.getTextSize() / sp, 0.01);
		}
	}

	@Test
	public void homeAndBackOpenTheirScreensAndBackAtPosTwoShowsTheInterstitial() {
		for (Object[] row : DETAILS) {
			Activity screen = openAt(row, 2);
			// Home at pos 2 must start column 3; for Hekam_st that is Hekam_lis rather than
			// MainActivity.
			screen.findViewById(R.id.home).performClick();
			assertEquals(((Class<?>) row[3]).getName(), started(screen));

			int shownBefore = interstitialsShown();
			// Back must start column 4 (nothing for Hekam_st), finish the screen, and show exactly
			// one interstitial.
			screen.onBackPressed();
			assertEquals(row[4] == null ? null : ((Class<?>) row[4]).getName(), started(screen));
			assertTrue(screen.isFinishing());
			// The message names the row's class, so a failure shows which screen broke.
			assertEquals(row[0] + " back", shownBefore + 1, interstitialsShown());
		}
	}

	@Test
	public void closingHekamStReleasesItsClickSound() {
		ActivityController<Hekam_st> controller = Robolectric.buildActivity(Hekam_st.class,
				new Intent().putExtra("pos", 0)).setup();
		// click is read straight from the Hekam_st field before closing. The player reaching END
		// means release() was called as the activity was torn down.
		MediaPlayer click = controller.get().click;
		controller.get().onBackPressed();
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(click).getState());
	}
}

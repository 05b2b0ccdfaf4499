/*
 * For each list screen in LISTS, checks that the rows match the titles array in order. A tap on
 * row 2 must open the paired detail screen with "pos" 2, and back must start MainActivity and
 * finish. The second test counts interstitial log lines: Sad_lis shows one on every tap, Joke_lis
 * only on back.
 */
package com.welmelix.whatsappStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;

public class ListScreensTest extends ScreenTest {

	/** Each list screen, the titles it lists and the detail screen a row opens. */
	static final Object[][] LISTS = {
			{ Hob_lis.class, R.array.photo_names_love, HOB_st.class },
			{ Sad_lis.class, R.array.photo_names_sad, Sad_st.class },
			{ Hekam_lis.class, R.array.photoebber, Hekam_st.class },
			{ AedMelad_lis.class, R.array.photo_names_aed, AedMelad_st.class },
			{ Friday_lis.class, R.array.photo_names_friday, Friday_st.class },
			{ Joke_lis.class, R.array.photo_joke, Joke_st.class },
			{ Monabat_lis.class, R.array.photo_monasbat, Monasbat_st.class } };

	@Test
	@SuppressWarnings("unchecked")
	public void eachListShowsItsTitlesOpensTheTappedRowAndGoesBackHome() {
		for (Object[] row : LISTS) {
			// A null intent is passed because a list screen reads no extras.
			Activity list = open((Class<Activity>) row[0], null);
			String[] titles = list.getResources().getStringArray((Integer) row[1]);
			ListView rows = (ListView) list.findViewById(R.id.ssss);
			assertEquals(titles.length, rows.getCount());
			for (int i = 0; i < titles.length; i++) {
				assertEquals(titles[i], rows.getItemAtPosition(i));
			}

			// The arguments are view, position and id; a null view works because the tap only
			// forwards the position as "pos".
			rows.performItemClick(null, 2, 2);
			Intent detail = shadowOf(list).getNextStartedActivity();
			assertEquals(((Class<?>) row[2]).getName(), detail.getComponent().getClassName());
			assertEquals(2, detail.getIntExtra("pos", -1));

			list.onBackPressed();
			assertEquals(MainActivity.class.getName(), started(list));
			assertTrue(list.isFinishing());
		}
	}

	@Test
	public void sadListShowsTheInterstitialOnEveryTapAndTheOthersOnlyOnBack() {
		Sad_lis sad = open(Sad_lis.class, null);
		ListView rows = (ListView) sad.findViewById(R.id.ssss);
		rows.performItemClick(null, 0, 0);
		rows.performItemClick(null, 1, 1);
		// Two taps give two log lines, so a fresh ad must be ready again by the second tap.
		assertEquals(2, interstitialsShown());

		Joke_lis jokes = open(Joke_lis.class, null);
		((ListView) jokes.findViewById(R.id.ssss)).performItemClick(null, 0, 0);
		// The count carries over from Sad_lis: a tap in Joke_lis adds nothing, and back then takes
		// it from 2 to 3.
		assertEquals(2, interstitialsShown());
		jokes.onBackPressed();
		assertEquals(3, interstitialsShown());
	}
}

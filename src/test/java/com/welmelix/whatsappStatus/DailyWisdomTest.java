/*
 * Checks the daily wisdom path end to end. Starting ServiceTasbeh_tab3 posts one notification, and
 * a second start on the same day posts nothing. The notification's intent opens Hekam_st at some
 * entry, and next steps on from that entry. The other tests check that a boot broadcast starts the
 * service and that an explicit "pos" still wins while the daily flag is set.
 */
package com.welmelix.whatsappStatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DailyWisdomTest extends ScreenTest {

	@Test
	public void serviceNotifiesOnceADayAndTheNotificationOpensARandomWisdom() {
		// No lastDay has been saved in this test yet, so the saved value differs from today's
		// date, and the service posts once and records today.
		Robolectric.buildService(ServiceTasbeh_tab3.class).create().startCommand(0, 1);
		Application app = RuntimeEnvironment.getApplication();
		NotificationManager manager = app.getSystemService(NotificationManager.class);
		List<Notification> posted = shadowOf(manager).getAllNotifications();
		assertEquals(1, posted.size());
		Notification daily = posted.get(0);
		assertEquals("حكمة اليوم", daily.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("اضغط لقراءة حكمة اليوم",
				daily.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// getSavedIntent recovers the intent wrapped in the PendingIntent; it is reused below to
		// open Hekam_st just as a tap on the notification would.
		Intent tapped = shadowOf(daily.contentIntent).getSavedIntent();
		assertEquals(Hekam_st.class.getName(), tapped.getComponent().getClassName());

		// A new service instance on the same day reads the saved lastDay, which equals today, so
		// the count stays at 1.
		Robolectric.buildService(ServiceTasbeh_tab3.class).create().startCommand(0, 2);
		assertEquals(1, shadowOf(manager).getAllNotifications().size());

		// The entry is random: several openings check that next moves on from the one shown.
		String[] ebber = app.getResources().getStringArray(R.array.ebber);
		for (int i = 0; i < 10; i++) {
			Hekam_st screen = open(Hekam_st.class, tapped);
			// textView3 reads "n/total" with n counted from 1, so "5/40" gives shown = 4.
			int shown = Integer.parseInt(text(screen, R.id.textView3).split("/")[0]) - 1;
			assertEquals(ebber[shown], text(screen, R.id.textView1));
			screen.findViewById(R.id.next).performClick();
			// Next stops at the last entry, so min keeps the expected index in range; with 40
			// entries, shown 39 gives after 39.
			int after = Math.min(shown + 1, ebber.length - 1);
			assertEquals(ebber[after], text(screen, R.id.textView1));
			assertEquals((after + 1) + "/" + ebber.length, text(screen, R.id.textView3));
		}
	}

	@Test
	public void bootCompletedReachesBroWhichStartsTheService() {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// The broadcast is queued on the main looper; idle() runs it so the receiver has started
		// the service before the check.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(ServiceTasbeh_tab3.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void aListEntryOpensThatWisdomEvenInDailyMode() {
		// The daily flag is set as the service sets it, yet pos 3 must show index 3 as "4/total",
		// not a random entry.
		SessionClass.eberDaily = 2000;
		Hekam_st screen = open(Hekam_st.class, new Intent().putExtra("pos", 3));
		String[] ebber = screen.getResources().getStringArray(R.array.ebber);
		assertEquals(ebber[3], text(screen, R.id.textView1));
		assertEquals("4/" + ebber.length, text(screen, R.id.textView3));
	}
}

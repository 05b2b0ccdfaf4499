package com.welmelix.whatsappStatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** What the screens' tests share: the click sound, opening a screen, and what it started. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

	/** Tells Robolectric's media player about the click sound, as a device would know it. */
	@Before
	public void clickSound() {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
				+ "com.welmelix.whatsappStatus/" + R.raw.click), new ShadowMediaPlayer.MediaInfo());
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String started(Activity from) {
		Intent next = shadowOf(from).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static int interstitialsShown() {
		return ShadowLog.getLogsForTag("InterstitialAd").size();
	}
}

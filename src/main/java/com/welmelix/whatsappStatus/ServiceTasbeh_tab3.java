package com.welmelix.whatsappStatus;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Started by every screen and by bro after boot. Posts the day's wisdom notification once a
 * calendar day, and puts Hekam_st in its daily mode so that the notification opens a random
 * wisdom.
 */
public class ServiceTasbeh_tab3 extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		SessionClass.eberDaily = 2000;
		// The day last posted is kept, so a restart or a reboot the same day posts nothing more.
		SharedPreferences prefs = getSharedPreferences("ServiceTasbeh_tab3", MODE_PRIVATE);
		String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
		if (!today.equals(prefs.getString("lastDay", ""))) {
			new MyFuns().ToHekam(this, "اضغط لقراءة حكمة اليوم", "حكمة اليوم", Hekam_st.class);
			prefs.edit().putString("lastDay", today).commit();
		}
		return START_STICKY;
	}
}

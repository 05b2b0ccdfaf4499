package com.welmelix.whatsappStatus;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Helper for posting app notifications.
 */
public class MyFuns {

	/**
	 * Posts a notification that opens activityClass when tapped and clears itself once tapped. The
	 * id is the current time cast to int, so each call adds a separate notification rather than
	 * replacing the last.
	 */
	public void ToHekam(Context context,String msg,String title,
			Class<Hekam_st> activityClass) {
		int icon =R. drawable.icon_greenn;
		long when= System.currentTimeMillis();
		String appname= context.getResources().getString(R.string.app_name);
		NotificationManager notificationManager = (NotificationManager) 
				context.getSystemService(Context.NOTIFICATION_SERVICE);
		int currentapiVersion = Build.VERSION. SDK_INT;
		// The request code and flags are both 0, so calls for the same class share one
		// PendingIntent identity.
		PendingIntent contentIntent =
		PendingIntent.getActivity(context,0,new Intent(context,activityClass),0);
		// Below API 11 the legacy constructor is used. That path shows the app name instead of the
		// title argument.
		if (currentapiVersion < Build.VERSION_CODES.HONEYCOMB) {
		Notification notification= new Notification(icon, msg,0);
		notification.setLatestEventInfo(context, appname, msg, contentIntent);
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify((int)when, notification);
		} else {
		Notification notification;
		NotificationCompat.Builder builder= new NotificationCompat. Builder(context);
		notification = builder. setContentIntent(contentIntent)
		.setSmallIcon(icon).setTicker(appname).setWhen(0)
		.setDefaults(Notification. DEFAULT_ALL)
		
		.setAutoCancel(true)
		.setContentTitle(title)
		
		.setContentText( msg).build();
		notificationManager.notify((int)when, notification);
		}
		}



}

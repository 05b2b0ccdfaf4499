/*
 * Broadcast receiver that starts ServiceTasbeh_tab3 through an explicit intent on each broadcast
 * it receives, the same service Sad_st starts.
 */
package com.welmelix.whatsappStatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;

public class bro extends BroadcastReceiver {
	Camera.Parameters params;
	Context context;
	@Override
    public void onReceive(Context context, Intent intent) {
		Intent i = new Intent(context,ServiceTasbeh_tab3.class);
		context.startService(i);
    }
}

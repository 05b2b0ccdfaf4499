/*
 * Stand-in for the ad service's full-screen ad: no ad network is reached. loadAd makes one ad
 * ready; show() with one ready uses it up, logs a line and closes it at once, as a user would, by
 * calling the listener's onAdClosed(). Without a ready ad show() does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private String adUnitId;
	private AdListener listener;
	private boolean ready;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		ready = true;
	}

	public void show() {
		if (!ready) {
			return;
		}
		ready = false;
		Log.i("InterstitialAd", "shown: " + adUnitId);
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}

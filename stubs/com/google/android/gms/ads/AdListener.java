/*
 * Stand-in for the ad service's AdListener: the screens override onAdClosed to request the next
 * interstitial.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
